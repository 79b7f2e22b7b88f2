// Stand-in for Firebase Remote Config: a cache holding one set of config values, kept in memory.
package c.c.c.y.p;

import c.c.b.b.k.f0;
import c.c.b.b.k.h;

public class e {
    private f container;

    /** A completed task of the held values; its result is null while the cache is empty. */
    public synchronized h<f> b() {
        f0<f> task = new f0<>();
        task.setResult(container);
        return task;
    }

    /** The held values, or null. */
    public synchronized f a() {
        return container;
    }

    public synchronized void c(f values) {
        container = values;
    }
}
