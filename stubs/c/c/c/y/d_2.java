// Stand-in for Firebase Remote Config: turns a fetch result into a plain "fetch done".
package c.c.c.y;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.TaskImpl;

public class d_2 {
    public static final SuccessContinuation<c.c.c.y.p.f, Void> a = fetched -> {
        TaskImpl<Void> done = new TaskImpl<>();
        done.setResult(null);
        return done;
    };
}
