// Stand-in for Firebase's RemoteMessage: a data map and an optional notification payload.
package c.c.c.w;

import java.util.Map;

public class t {
    public final Map<String, String> data;
    public final a_2 notification;

    public t(Map<String, String> data, a_2 notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> c() {
        return data;
    }

    public a_2 f() {
        return notification;
    }

    /** The notification payload. */
    public static class a_2 {
        public final String a;
        public final String b;

        public a_2(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }
}
