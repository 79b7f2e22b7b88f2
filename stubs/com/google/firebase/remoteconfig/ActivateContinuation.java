// Stand-in for Firebase Remote Config: activation; the fetched values become the active ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public class ActivateContinuation implements SuccessContinuation<Void, Boolean> {
    public final FirebaseRemoteConfig remoteConfig;

    public ActivateContinuation(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /** Completes with true when values newer than the active ones were activated. */
    @Override
    public Task<Boolean> then(Void unused) {
        ConfigContainer fetched = ConfigGetParameterHandler.getConfigsFromCache(remoteConfig.fetchHandler.fetchedConfigsCache);
        ConfigContainer active = ConfigGetParameterHandler.getConfigsFromCache(remoteConfig.getHandler.activatedConfigsCache);
        boolean activated = fetched != null && (active == null || fetched.fetchTime > active.fetchTime);
        if (activated) {
            // This stub does not clear the fetched cache or update A/B experiments, which the
            // library does after activating.
            remoteConfig.getHandler.activatedConfigsCache.put(fetched);
        }
        TaskImpl<Boolean> task = new TaskImpl<>();
        task.setResult(activated);
        return task;
    }
}
