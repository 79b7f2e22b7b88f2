// Stand-in for Firebase Remote Config: a set of config values.
package c.c.c.y.p;

import org.json.JSONObject;

public class f {
    public final JSONObject b;
    /** Fetch time in milliseconds. */
    public final long c;

    public f(JSONObject values, long fetchTime) {
        this.b = values;
        this.c = fetchTime;
    }
}
