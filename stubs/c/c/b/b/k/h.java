// Stand-in for Google Play services tasks: a task, the result of work that completes later.
package c.c.b.b.k;

import java.util.concurrent.Executor;

public abstract class h<T> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** The result; null while not complete or when the task failed. */
    public abstract T getResult();

    /** The failure; null unless the task failed. */
    public abstract Exception getException();

    /** Continues with the task the continuation returns, whether this task succeeded or not. */
    public abstract <R> h<R> f(Executor executor, a<T, h<R>> continuation);

    /** Continues on the main thread with the task the continuation makes of the result. */
    public abstract <R> h<R> k(g<T, R> continuation);

    /** Continues on the executor with the task the continuation makes of the result. */
    public abstract <R> h<R> l(Executor executor, g<T, R> continuation);
}
