// Stand-in for Google Play services tasks: a completion listener run on an executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class OnCompleteCompletionListener<T> implements OnCompleteListener<T> {
    public final Executor executor;
    public final OnCompleteListener<T> listener;

    public OnCompleteCompletionListener(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(Task<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
