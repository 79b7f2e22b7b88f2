// Stand-in for the Google Mobile Ads SDK: an ad listener; a() is called when the ad is closed.
package c.c.b.b.a;

public class c_2 {
    public void a() {
    }
}
