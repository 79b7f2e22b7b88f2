// Stand-in for the Google Mobile Ads SDK: the settings manager used at start-up.
package c.c.b.b.g.a;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class mk2 {
    private static mk2 instance;

    public final Object a = new Object();
    public dj2 b;
    /** Set once initialization has run. */
    public boolean c_4;
    public RequestConfiguration e = new RequestConfiguration();
    public nk2 f;

    public static synchronized mk2 c() {
        if (instance == null) {
            instance = new mk2();
        }
        return instance;
    }

    public void b(Context context) {
        if (b == null) {
            b = new dj2();
        }
    }

    /** The SDK version. */
    public String a() {
        return "1.0";
    }

    /** Passes the initialization listener to the service. */
    public class a_2 {
        public final OnInitializationCompleteListener a;

        public a_2(OnInitializationCompleteListener listener, Object unused) {
            this.a = listener;
        }
    }
}
