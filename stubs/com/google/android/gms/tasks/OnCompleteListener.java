// Stand-in for com.google.android.gms.tasks.OnCompleteListener: the completion listener of a task.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
