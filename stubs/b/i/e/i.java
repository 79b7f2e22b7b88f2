// Stand-in for AndroidX's NotificationCompat.Builder: builds a framework Notification.
package b.i.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class i {
    public final Context context;
    public final String channelId;
    /** Holds the small icon until a() builds. */
    public final Notification u = new Notification();
    /** The content intent. */
    public PendingIntent f;
    public CharSequence title;
    public CharSequence text;
    public boolean autoCancel;

    public i(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public i e(CharSequence title) {
        this.title = title;
        return this;
    }

    public i d(CharSequence text) {
        this.text = text;
        return this;
    }

    public i c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public Notification a() {
        // This uses the framework builder that takes a channel id, which exists only from API 26;
        // the compat builder also works on older releases.
        return new Notification.Builder(context, channelId)
                .setSmallIcon(u.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(autoCancel)
                .setContentIntent(f)
                .build();
    }
}
