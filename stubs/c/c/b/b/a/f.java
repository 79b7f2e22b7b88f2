// Stand-in for the Google Mobile Ads SDK: a banner size in dp.
package c.c.b.b.a;

import android.content.Context;

public class f {
    public final int width;
    public final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An adaptive banner size for the given width in dp. */
    public static f a(Context context, int widthDp) {
        return new f(widthDp, 50);
    }
}
