// Stand-in for Firebase Remote Config: stores the settings of a remote config.
package c.c.c.y;

import java.util.concurrent.Callable;

public class e implements Callable<Void> {
    public final f a;
    public final k b;

    public e(f remoteConfig, k settings) {
        this.a = remoteConfig;
        this.b = settings;
    }

    @Override
    public Void call() {
        a.f.h.a.edit().putLong("minimum_fetch_interval_in_seconds", b.b).commit();
        return null;
    }
}
