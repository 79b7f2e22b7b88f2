// Stand-in for Google Play services: log calls.
package c.c.b.b.d.n;

import android.util.Log;

public class m {
    private static final String TAG = "Ads";

    public static void Q2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void p3(String message) {
        Log.i(TAG, message);
    }

    public static void W2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
