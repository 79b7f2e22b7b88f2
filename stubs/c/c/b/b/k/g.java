// Stand-in for Google Play services tasks: a continuation that gets the result of a successful task.
package c.c.b.b.k;

public interface g<T, R> {
    h<R> a(T result) throws Exception;
}
