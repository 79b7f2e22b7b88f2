// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig: the remote config of an app,
// with its fetch and parameter handlers.
package com.google.firebase.remoteconfig;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import c.c.c.y.p.e;
import c.c.c.y.p.m;

public class FirebaseRemoteConfig {
    private static final Executor BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });

    public final Executor executor = BACKGROUND;
    public final c.c.c.y.p.k fetchHandler;
    public final m getHandler;

    public FirebaseRemoteConfig(Context context) {
        fetchHandler = new c.c.c.y.p.k(context, BACKGROUND);
        // The active values start empty and there are no defaults.
        getHandler = new m(BACKGROUND, new e(), new e());
    }
}
