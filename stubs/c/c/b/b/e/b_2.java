// Stand-in for Google Play services: a wrapper that hands an object to a service.
package c.c.b.b.e;

public class b_2<T> {
    public final T a;

    public b_2(T object) {
        this.a = object;
    }
}
