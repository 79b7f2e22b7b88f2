// Stand-in for Firebase Remote Config: the settings.
package c.c.c.y;

public class k {
    /** Minimum fetch interval in seconds. */
    public final long b;

    public k(b_2 builder, Object unused) {
        this.b = builder.b;
    }

    public static class b_2 {
        /** Minimum fetch interval in seconds. */
        public long b = c.c.c.y.p.k.j;
    }
}
