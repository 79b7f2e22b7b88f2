// Stand-in for Google Play services: log calls and running a callable as a task.
package c.c.b.b.d.n;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public class m {
    private static final String TAG = "Ads";

    public static void Q2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void p3(String message) {
        Log.i(TAG, message);
    }

    public static void W2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Runs the callable on the executor; the task completes with its result or its failure. */
    public static <T> Task<T> e(Executor executor, Callable<T> callable) {
        TaskImpl<T> task = new TaskImpl<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
