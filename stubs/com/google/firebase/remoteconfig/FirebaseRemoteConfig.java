// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig: the remote config of an app,
// with its fetch and parameter handlers.
package com.google.firebase.remoteconfig;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public class FirebaseRemoteConfig {
    private static final Executor BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });

    public final Executor executor = BACKGROUND;
    public final ConfigFetchHandler fetchHandler;
    public final ConfigGetParameterHandler getHandler;

    public FirebaseRemoteConfig(Context context) {
        fetchHandler = new ConfigFetchHandler(context, BACKGROUND);
        // The active values start empty and there are no defaults.
        getHandler = new ConfigGetParameterHandler(BACKGROUND, new ConfigCacheClient(), new ConfigCacheClient());
    }
}
