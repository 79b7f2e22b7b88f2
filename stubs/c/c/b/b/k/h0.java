// Stand-in for Google Play services tasks: argument checks.
package c.c.b.b.k;

import java.util.concurrent.Executor;

public class h0 {
    public static Executor a(Executor executor) {
        if (executor == null) {
            throw new NullPointerException("Executor must not be null");
        }
        return executor;
    }
}
