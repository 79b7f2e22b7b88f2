// Stand-in for Google Play services tasks: the queue of completion listeners of a task.
package com.google.android.gms.tasks;

import java.util.ArrayDeque;

public class ListenerQueue<T> {
    private final ArrayDeque<OnCompleteListener<T>> listeners = new ArrayDeque<>();

    public void add(OnCompleteListener<T> listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /** Runs and drops every queued listener, so each one runs once. */
    public void flush(Task<T> task) {
        while (true) {
            OnCompleteListener<T> listener;
            synchronized (listeners) {
                listener = listeners.poll();
            }
            if (listener == null) {
                return;
            }
            listener.onComplete(task);
        }
    }
}
