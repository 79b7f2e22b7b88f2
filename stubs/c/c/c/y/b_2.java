// Stand-in for Firebase Remote Config: activation; the fetched values become the active ones.
package c.c.c.y;

import c.c.c.y.p.m;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public class b_2 implements SuccessContinuation<Void, Boolean> {
    public final f a;

    public b_2(f remoteConfig) {
        this.a = remoteConfig;
    }

    /** Completes with true when values newer than the active ones were activated. */
    @Override
    public Task<Boolean> then(Void unused) {
        c.c.c.y.p.f fetched = m.a(a.f.f);
        c.c.c.y.p.f active = m.a(a.g.c_4);
        boolean activated = fetched != null && (active == null || fetched.c > active.c);
        if (activated) {
            a.g.c_4.c(fetched);
        }
        TaskImpl<Boolean> task = new TaskImpl<>();
        task.setResult(activated);
        return task;
    }
}
