// Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer: a set of config values.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject configsJson;
    /** Fetch time in milliseconds. */
    public final long fetchTime;

    public ConfigContainer(JSONObject values, long fetchTime) {
        this.configsJson = values;
        this.fetchTime = fetchTime;
    }
}
