// Stand-in for com.google.firebase.FirebaseApp: the app of this process and its components.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.components.ComponentRuntime;

public class FirebaseApp {
    private static FirebaseApp instance;

    public final Context context;
    public final ComponentRuntime componentRuntime;

    public FirebaseApp(Context context) {
        this.context = context;
        this.componentRuntime = new ComponentRuntime(context);
    }

    /** The app of the current Application; a new Application gets a new app. */
    public static synchronized FirebaseApp getInstance() {
        Context application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) {
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    /** Checks the app is usable; it always is. */
    public void checkNotDeleted() {
    }
}
