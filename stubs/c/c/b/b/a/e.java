// Stand-in for the Google Mobile Ads SDK: an ad request.
package c.c.b.b.a;

public class e {

    public static class a_2 {
        public e a() {
            return new e();
        }
    }
}
