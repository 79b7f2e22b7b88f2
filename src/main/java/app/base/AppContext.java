package app.base;

import android.app.Application;
import android.content.Context;

/**
 * The application; gives the application context to code that has none at hand.
 */
public class AppContext extends Application {
    public static AppContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context get() {
        return instance;
    }
}
