// Stand-in for the Google Mobile Ads SDK: reports the end of initialization to the listener, which has
// nothing to receive.
package c.c.b.b.g.a;

public class ok2 implements Runnable {
    public final mk2 a;
    public final c.c.b.b.a.w.c_2 b;

    public ok2(mk2 manager, c.c.b.b.a.w.c_2 listener) {
        this.a = manager;
        this.b = listener;
    }

    @Override
    public void run() {
    }
}
