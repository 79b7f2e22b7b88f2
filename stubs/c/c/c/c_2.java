// Stand-in for Firebase: the app of this process and its components.
package c.c.c;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    private static c_2 instance;

    public final Context context;
    public final a_2 d;

    public c_2(Context context) {
        this.context = context;
        this.d = new a_2(context);
    }

    /** The app of the current Application; a new Application gets a new app. */
    public static synchronized c_2 b() {
        Context application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) {
            instance = new c_2(application);
        }
        return instance;
    }

    /** Checks the app is usable; it always is. */
    public void a() {
    }

    /** The components of an app, one instance per type. */
    public static class a_2 {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public a_2(Context context) {
            components.put(c.c.c.y.n.class, new c.c.c.y.n(context));
        }

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
