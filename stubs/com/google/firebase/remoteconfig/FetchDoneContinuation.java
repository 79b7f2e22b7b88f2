// Stand-in for Firebase Remote Config: turns a fetch result into a plain "fetch done".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class FetchDoneContinuation {
    public static final SuccessContinuation<ConfigContainer, Void> INSTANCE = fetched -> {
        TaskImpl<Void> done = new TaskImpl<>();
        done.setResult(null);
        return done;
    };
}
