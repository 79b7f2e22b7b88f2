// Stand-in for the Google Mobile Ads SDK: the mediation adapter set-up; nothing to set up.
package c.c.b.b.g.a;

import android.content.Context;

public class pa {
    public static pa b;

    public pa() {
    }

    public void b(Context context, String appId) {
    }
}
