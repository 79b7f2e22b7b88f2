// Stand-in for com.google.android.gms.tasks.Task: the result of work that completes later.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<T> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** The result; null while not complete or when the task failed. */
    public abstract T getResult();

    /** The failure; null unless the task failed. */
    public abstract Exception getException();

    /** Continues with the task the continuation returns, whether this task succeeded or not. */
    public abstract <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation);

    /** Continues on the main thread with the task the continuation makes of the result. */
    public abstract <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation);

    /** Continues on the executor with the task the continuation makes of the result. */
    public abstract <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation);
}
