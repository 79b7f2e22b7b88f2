// Stand-in for Google Play services tasks: a completion listener run on an executor.
package c.c.b.b.k;

import java.util.concurrent.Executor;

public class v<T> implements c<T> {
    public final Executor a;
    public final c<T> b;

    public v(Executor executor, c<T> listener) {
        this.a = executor;
        this.b = listener;
    }

    @Override
    public void a(h<T> task) {
        a.execute(() -> b.a(task));
    }
}
