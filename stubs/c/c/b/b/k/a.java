// Stand-in for Google Play services tasks: a continuation that gets the completed task.
package c.c.b.b.k;

public interface a<T, R> {
    R a(h<T> task) throws Exception;
}
