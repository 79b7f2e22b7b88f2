// Stand-in for the Google Mobile Ads SDK: the initialization status used when initialization is unavailable.
package c.c.b.b.g.a;

public class nk2 {
    public final mk2 a;

    public nk2(mk2 manager) {
        this.a = manager;
    }
}
