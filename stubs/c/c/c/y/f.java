// Stand-in for Firebase Remote Config: the remote config of an app, with its fetch and parameter handlers.
package c.c.c.y;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import c.c.c.y.p.e;
import c.c.c.y.p.m;

public class f {
    private static final Executor BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });

    public final Executor b = BACKGROUND;
    public final c.c.c.y.p.k f;
    public final m g;

    public f(Context context) {
        f = new c.c.c.y.p.k(context, BACKGROUND);
        // The active values start empty and there are no defaults.
        g = new m(BACKGROUND, new e(), new e());
    }
}
