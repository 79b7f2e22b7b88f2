// Stand-in for Google Play services: a listener called with two values.
package c.c.b.b.d.q;

public interface b_2<T, U> {
    void a(T first, U second);
}
