// Stand-in for com.google.firebase.remoteconfig.internal.ConfigMetadataClient: the stored settings
// of the fetch handler.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public final SharedPreferences preferences;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
