// Stand-in for com.google.firebase.components.ComponentRuntime: the components of an app, one
// instance per type.
package com.google.firebase.components;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class ComponentRuntime {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public ComponentRuntime(Context context) {
        components.put(RemoteConfigComponent.class, new RemoteConfigComponent(context));
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
