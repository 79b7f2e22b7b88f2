// Stand-in for Google Play services tasks: the completion listener of a task.
package c.c.b.b.k;

public interface c<T> {
    void a(h<T> task);
}
