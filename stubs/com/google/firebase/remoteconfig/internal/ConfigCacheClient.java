// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient: a cache holding one set
// of config values, kept in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public class ConfigCacheClient {
    private ConfigContainer container;

    /** A completed task of the held values; its result is null while the cache is empty. */
    public synchronized Task<ConfigContainer> get() {
        TaskImpl<ConfigContainer> task = new TaskImpl<>();
        task.setResult(container);
        return task;
    }

    /** The held values, or null. */
    public synchronized ConfigContainer getBlocking() {
        return container;
    }

    public synchronized void put(ConfigContainer values) {
        container = values;
    }
}
