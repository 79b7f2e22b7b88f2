// Stand-in for the Google Mobile Ads SDK: a handler on the main thread.
package c.c.b.b.g.a;

import android.os.Handler;
import android.os.Looper;

public class xm {
    public static Handler b = new Handler(Looper.getMainLooper());
}
