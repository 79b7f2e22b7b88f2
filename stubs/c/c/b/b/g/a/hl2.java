// Stand-in for the Google Mobile Ads SDK: the request configuration sent to the ads service.
package c.c.b.b.g.a;

import c.c.b.b.a.o;

public class hl2 {
    public final int a;
    public final int b;

    public hl2(o configuration) {
        this.a = configuration.a;
        this.b = configuration.b;
    }
}
