// Stand-in for Google Play services: the headless fragment that ties callbacks to an activity's lifecycle.
package c.c.b.b.d.m.g;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class a0 extends Fragment {
    /** The lifecycle fragment of each activity. */
    public static WeakHashMap<Activity, WeakReference<a0>> Z = new WeakHashMap<>();
    /** Set when this fragment may no longer be used and a new one must be added. */
    public boolean m_2;
    private final Map<String, Object> callbacks = new HashMap<>();

    public a0() {
    }

    public synchronized void addCallback(String key, Object callback) {
        callbacks.put(key, callback);
    }

    /** The callback registered under key, or null. */
    public synchronized <T> T h0(String key, Class<T> type) {
        return type.cast(callbacks.get(key));
    }
}
