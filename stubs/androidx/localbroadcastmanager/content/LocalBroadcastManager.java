// Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager: an in-process bus
// that delivers a sent intent to the receivers whose filter matches its action, on the main thread.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class LocalBroadcastManager {
    public static LocalBroadcastManager instance;
    public final Context context;
    public final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();

    public LocalBroadcastManager(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new LocalBroadcastManager(app);
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // A second register replaces the receiver's filter here, whereas the library keeps both
        // filters.
        receivers.put(receiver, filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    public synchronized boolean sendBroadcast(Intent intent) {
        boolean matched = false;
        for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receivers.entrySet()) {
            // The library matches the whole filter, including type, scheme and categories, but
            // this stub checks only the action.
            if (entry.getValue().hasAction(intent.getAction())) {
                BroadcastReceiver receiver = entry.getKey();
                new Handler(Looper.getMainLooper()).post(() -> receiver.onReceive(context, intent));
                matched = true;
            }
        }
        return matched;
    }
}
