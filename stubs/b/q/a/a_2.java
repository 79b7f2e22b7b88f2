// Stand-in for AndroidX's LocalBroadcastManager under its short names: the same bus.
package b.q.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class a_2 {
    public final LocalBroadcastManager bus;

    public a_2(LocalBroadcastManager bus) {
        this.bus = bus;
    }

    public static a_2 a(Context context) {
        return new a_2(LocalBroadcastManager.getInstance(context));
    }

    public void b(BroadcastReceiver receiver, IntentFilter filter) {
        bus.registerReceiver(receiver, filter);
    }

    public void d(BroadcastReceiver receiver) {
        bus.unregisterReceiver(receiver);
    }
}
