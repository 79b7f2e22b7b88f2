// Stand-in for Google Play services tasks: the task that is completed by setResult or setException.
package com.google.android.gms.tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl;

public class TaskImpl<T> extends Task<T> {
    public final ListenerQueue<T> listenerQueue = new ListenerQueue<>();
    private final Object lock = new Object();
    private boolean complete;
    private T result;
    private Exception exception;

    /**
     * Neither setter checks for an earlier completion, so a second call replaces the state and
     * runs the listeners again; the library throws IllegalStateException when the task is already
     * complete.
     */
    public void setResult(T value) {
        synchronized (lock) {
            complete = true;
            result = value;
        }
        listenerQueue.flush(this);
    }

    public void setException(Exception failure) {
        synchronized (lock) {
            complete = true;
            exception = failure;
        }
        listenerQueue.flush(this);
    }

    /** Runs the queued listeners if the task is complete. */
    public void flushIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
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

    /**
     * This stub gives null before completion and on failure; the library throws
     * IllegalStateException while the task is incomplete and RuntimeExecutionException wrapping
     * the failure.
     */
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
    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        listenerQueue.add(new OnCompleteCompletionListener<>(executor, task -> {
            try {
                follow(continuation.then(task), next);
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        flushIfComplete();
        return next;
    }

    @Override
    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        return onSuccessTask(TaskExecutors.MAIN_THREAD, continuation);
    }

    @Override
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        listenerQueue.add(new OnCompleteCompletionListener<>(executor, task -> {
            // A failure passes down the chain without running the continuation.
            if (!task.isSuccessful()) {
                next.setException(task.getException());
                return;
            }
            try {
                follow(continuation.then(task.getResult()), next);
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        flushIfComplete();
        return next;
    }

    /** Completes next the way the source task completes. */
    private static <R> void follow(Task<R> source, TaskImpl<R> next) {
        if (source == null) {
            next.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        // A source that is not a TaskImpl throws ClassCastException here, which the callers catch
        // and set on next; the library chains any Task.
        TaskImpl<R> impl = (TaskImpl<R>) source;
        impl.listenerQueue.add(task -> {
            if (task.isSuccessful()) {
                next.setResult(task.getResult());
            } else {
                next.setException(task.getException());
            }
        });
        impl.flushIfComplete();
    }

    /** Holds the listeners tied to an activity, registered in its lifecycle fragment. */
    public static class OnStopCallback {
        public final List<WeakReference<OnCompleteListener<?>>> listeners = new ArrayList<>();

        public OnStopCallback(SupportLifecycleFragmentImpl fragment) {
            fragment.addCallback("TaskOnStopCallback", this);
        }
    }
}
