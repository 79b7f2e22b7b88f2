// Stand-in for Firebase Remote Config: turns a fetch result into a plain "fetch done".
package c.c.c.y;

import c.c.b.b.k.f0;
import c.c.b.b.k.g;

public class d_2 {
    public static final g<c.c.c.y.p.f, Void> a = fetched -> {
        f0<Void> done = new f0<>();
        done.setResult(null);
        return done;
    };
}
