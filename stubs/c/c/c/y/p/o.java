// Stand-in for Firebase Remote Config: the stored settings of the fetch handler.
package c.c.c.y.p;

import android.content.SharedPreferences;

public class o {
    public final SharedPreferences a;

    public o(SharedPreferences preferences) {
        this.a = preferences;
    }
}
