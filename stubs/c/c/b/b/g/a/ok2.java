// Stand-in for the Google Mobile Ads SDK: reports the end of initialization to the listener, which has
// nothing to receive.
package c.c.b.b.g.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ok2 implements Runnable {
    public final mk2 a;
    public final OnInitializationCompleteListener b;

    public ok2(mk2 manager, OnInitializationCompleteListener listener) {
        this.a = manager;
        this.b = listener;
    }

    @Override
    public void run() {
    }
}
