// Stand-in for the Google Mobile Ads SDK: holder of the flag reader.
package c.c.b.b.g.a;

public class ai2 {
    public static ai2 j = new ai2();

    public final s f = new s();
}
