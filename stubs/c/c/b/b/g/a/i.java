// Stand-in for the Google Mobile Ads SDK: a flag with its default value.
package c.c.b.b.g.a;

public class i<T> {
    public final T a;

    public i(T defaultValue) {
        this.a = defaultValue;
    }
}
