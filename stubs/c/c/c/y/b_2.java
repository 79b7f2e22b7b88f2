// Stand-in for Firebase Remote Config: activation; the fetched values become the active ones.
package c.c.c.y;

import c.c.b.b.k.f0;
import c.c.b.b.k.g;
import c.c.b.b.k.h;
import c.c.c.y.p.m;

public class b_2 implements g<Void, Boolean> {
    public final f a;

    public b_2(f remoteConfig) {
        this.a = remoteConfig;
    }

    /** Completes with true when values newer than the active ones were activated. */
    @Override
    public h<Boolean> a(Void unused) {
        c.c.c.y.p.f fetched = m.a(a.f.f);
        c.c.c.y.p.f active = m.a(a.g.c_4);
        boolean activated = fetched != null && (active == null || fetched.c > active.c);
        if (activated) {
            a.g.c_4.c(fetched);
        }
        f0<Boolean> task = new f0<>();
        task.setResult(activated);
        return task;
    }
}
