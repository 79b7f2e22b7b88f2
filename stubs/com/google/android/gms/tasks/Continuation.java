// Stand-in for com.google.android.gms.tasks.Continuation: a continuation that gets the completed task.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
