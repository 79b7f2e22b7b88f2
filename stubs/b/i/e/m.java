// Stand-in for AndroidX's NotificationManagerCompat: posts through the NotificationManager.
package b.i.e;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class m {
    public final NotificationManager manager;

    public m(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void a(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
