// Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent: the component that holds the
// remote config of an app.
package com.google.firebase.remoteconfig;

import android.content.Context;

public class RemoteConfigComponent {
    public final Context context;
    private FirebaseRemoteConfig remoteConfig;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized FirebaseRemoteConfig getDefault() {
        if (remoteConfig == null) {
            remoteConfig = new FirebaseRemoteConfig(context);
        }
        return remoteConfig;
    }
}
