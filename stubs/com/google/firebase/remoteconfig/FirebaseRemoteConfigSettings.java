// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings: the settings.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    /** Minimum fetch interval in seconds. */
    public final long minimumFetchInterval;

    public FirebaseRemoteConfigSettings(Builder builder, Object unused) {
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static class Builder {
        /** Minimum fetch interval in seconds. */
        public long minimumFetchInterval = c.c.c.y.p.k.j;
    }
}
