// Stand-in for Firebase Remote Config: the component that holds the remote config of an app.
package c.c.c.y;

import android.content.Context;

public class n {
    public final Context a;
    private f remoteConfig;

    public n(Context context) {
        this.a = context;
    }

    public synchronized f c() {
        if (remoteConfig == null) {
            remoteConfig = new f(a);
        }
        return remoteConfig;
    }
}
