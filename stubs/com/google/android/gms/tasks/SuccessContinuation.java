// Stand-in for com.google.android.gms.tasks.SuccessContinuation: a continuation that gets the result
// of a successful task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
