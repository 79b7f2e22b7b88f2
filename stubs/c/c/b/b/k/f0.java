// Stand-in for Google Play services tasks: the task that is completed by setResult or setException.
package c.c.b.b.k;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import c.c.b.b.d.m.g.a0;

public class f0<T> extends h<T> {
    public final c0<T> b = new c0<>();
    private final Object lock = new Object();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T value) {
        synchronized (lock) {
            complete = true;
            result = value;
        }
        b.a(this);
    }

    public void setException(Exception failure) {
        synchronized (lock) {
            complete = true;
            exception = failure;
        }
        b.a(this);
    }

    /** Runs the queued listeners if the task is complete. */
    public void p() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        b.a(this);
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public T getResult() {
        synchronized (lock) {
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public <R> h<R> f(Executor executor, a<T, h<R>> continuation) {
        f0<R> next = new f0<>();
        b.b(new v<>(executor, task -> {
            try {
                follow(continuation.a(task), next);
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        p();
        return next;
    }

    @Override
    public <R> h<R> k(g<T, R> continuation) {
        return l(j.a, continuation);
    }

    @Override
    public <R> h<R> l(Executor executor, g<T, R> continuation) {
        f0<R> next = new f0<>();
        b.b(new v<>(executor, task -> {
            // A failure passes down the chain without running the continuation.
            if (!task.isSuccessful()) {
                next.setException(task.getException());
                return;
            }
            try {
                follow(continuation.a(task.getResult()), next);
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        p();
        return next;
    }

    /** Completes next the way the source task completes. */
    private static <R> void follow(h<R> source, f0<R> next) {
        if (source == null) {
            next.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        f0<R> impl = (f0<R>) source;
        impl.b.b(task -> {
            if (task.isSuccessful()) {
                next.setResult(task.getResult());
            } else {
                next.setException(task.getException());
            }
        });
        impl.p();
    }

    /** Holds the listeners tied to an activity, registered in its lifecycle fragment. */
    public static class a_2 {
        public final List<WeakReference<c<?>>> c = new ArrayList<>();

        public a_2(a0 fragment) {
            fragment.addCallback("TaskOnStopCallback", this);
        }
    }
}
