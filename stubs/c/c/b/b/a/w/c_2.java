// Stand-in for the Google Mobile Ads SDK: the initialization listener.
package c.c.b.b.a.w;

public interface c_2 {
}
