// Stand-in for Firebase Remote Config: reads parameters from the active values and the defaults.
package c.c.c.y.p;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public class m {
    /** Listeners told which active value was read. */
    public final Set<BiConsumer<String, f>> a = new HashSet<>();
    public final Executor b;
    /** The active values. */
    public final e c_4;
    /** The default values. */
    public final e d;

    public m(Executor executor, e active, e defaults) {
        this.b = executor;
        this.c_4 = active;
        this.d = defaults;
    }

    /** The values held by the cache, or null. */
    public static f a(e cache) {
        return cache.a();
    }

    public static void b(BiConsumer<String, f> listener, String key, f values) {
        listener.accept(key, values);
    }
}
