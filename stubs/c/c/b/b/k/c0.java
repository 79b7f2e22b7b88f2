// Stand-in for Google Play services tasks: the queue of completion listeners of a task.
package c.c.b.b.k;

import java.util.ArrayDeque;

public class c0<T> {
    private final ArrayDeque<c<T>> listeners = new ArrayDeque<>();

    public void b(c<T> listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /** Runs and drops every queued listener, so each one runs once. */
    public void a(h<T> task) {
        while (true) {
            c<T> listener;
            synchronized (listeners) {
                listener = listeners.poll();
            }
            if (listener == null) {
                return;
            }
            listener.a(task);
        }
    }
}
