// Stand-in for com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl: the headless
// fragment that ties callbacks to an activity's lifecycle.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class SupportLifecycleFragmentImpl extends Fragment {
    /** The lifecycle fragment of each activity. */
    public static WeakHashMap<Activity, WeakReference<SupportLifecycleFragmentImpl>> fragmentByActivity = new WeakHashMap<>();
    private final Map<String, Object> callbacks = new HashMap<>();

    public SupportLifecycleFragmentImpl() {
    }

    /** True when this fragment may no longer be used and a new one must be added; never here. */
    public boolean isRemoving() {
        return false;
    }

    public synchronized void addCallback(String key, Object callback) {
        callbacks.put(key, callback);
    }

    /** The callback registered under key, or null. */
    public synchronized <T> T getCallbackOrNull(String key, Class<T> type) {
        return type.cast(callbacks.get(key));
    }
}
