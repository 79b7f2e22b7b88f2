// Stand-in for the Google Mobile Ads SDK: the flags; each flag reads as its default value.
package c.c.b.b.g.a;

import android.content.Context;

public class s {
    /** Whether initialization is available this session. */
    public static i<Boolean> v2 = new i<>(true);

    public static void a(Context context) {
    }

    public <T> T a(i<T> flag) {
        return flag.a;
    }
}
