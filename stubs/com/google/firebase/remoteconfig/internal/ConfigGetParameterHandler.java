// Stand-in for com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler: reads parameters
// from the active values and the defaults.
package com.google.firebase.remoteconfig.internal;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public class ConfigGetParameterHandler {
    /** Listeners told which active value was read. */
    public final Set<BiConsumer<String, ConfigContainer>> listeners = new HashSet<>();
    public final Executor executor;
    /** The active values. */
    public final ConfigCacheClient activatedConfigsCache;
    /** The default values. */
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(Executor executor, ConfigCacheClient active, ConfigCacheClient defaults) {
        this.executor = executor;
        this.activatedConfigsCache = active;
        this.defaultConfigsCache = defaults;
    }

    /** The values held by the cache, or null. */
    public static ConfigContainer getConfigsFromCache(ConfigCacheClient cache) {
        return cache.getBlocking();
    }

    public static void callListener(BiConsumer<String, ConfigContainer> listener, String key, ConfigContainer values) {
        listener.accept(key, values);
    }
}
