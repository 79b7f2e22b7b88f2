// Stand-in for Firebase Remote Config: activation; the fetched values become the active ones.
package com.google.firebase.remoteconfig;

import c.c.c.y.p.m;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public class ActivateContinuation implements SuccessContinuation<Void, Boolean> {
    public final FirebaseRemoteConfig remoteConfig;

    public ActivateContinuation(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /** Completes with true when values newer than the active ones were activated. */
    @Override
    public Task<Boolean> then(Void unused) {
        c.c.c.y.p.f fetched = m.a(remoteConfig.fetchHandler.f);
        c.c.c.y.p.f active = m.a(remoteConfig.getHandler.c_4);
        boolean activated = fetched != null && (active == null || fetched.c > active.c);
        if (activated) {
            remoteConfig.getHandler.c_4.c(fetched);
        }
        TaskImpl<Boolean> task = new TaskImpl<>();
        task.setResult(activated);
        return task;
    }
}
