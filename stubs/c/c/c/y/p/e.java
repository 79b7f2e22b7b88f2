// Stand-in for Firebase Remote Config: a cache holding one set of config values, kept in memory.
package c.c.c.y.p;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public class e {
    private f container;

    /** A completed task of the held values; its result is null while the cache is empty. */
    public synchronized Task<f> b() {
        TaskImpl<f> task = new TaskImpl<>();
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
