// Stand-in for Google Play services: argument checks.
package c.c.b.b.d.n;

public class n {
    public static <T> T i(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
