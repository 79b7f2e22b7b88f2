// Stand-in for the Google Mobile Ads SDK: the adapter creator handed to the ads service.
package c.c.b.b.g.a;

public class ua {
    public ua() {
    }
}
