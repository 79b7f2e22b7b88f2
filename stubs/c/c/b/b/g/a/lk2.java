// Stand-in for the Google Mobile Ads SDK: the start-up work handed to the ads service; nothing to do.
package c.c.b.b.g.a;

import android.content.Context;

public class lk2 implements Runnable {
    public final mk2 a;
    public final Context b;

    public lk2(mk2 manager, Context context) {
        this.a = manager;
        this.b = context;
    }

    @Override
    public void run() {
    }
}
