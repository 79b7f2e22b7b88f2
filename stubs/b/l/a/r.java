// Stand-in for AndroidX's FragmentTransaction: collects adds and replaces until commit.
package b.l.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public abstract class r {
    /** The transition; kept, not animated. */
    public int f;
    public final FragmentManager manager;
    public final List<Runnable> ops = new ArrayList<>();

    public r(FragmentManager manager) {
        this.manager = manager;
    }

    public r f(int containerId, Fragment fragment) {
        fragment.containerId = containerId;
        ops.add(() -> manager.add(fragment, true));
        return this;
    }

    public abstract int c();
}
