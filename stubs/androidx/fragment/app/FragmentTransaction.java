// Stand-in for androidx.fragment.app.FragmentTransaction: collects adds and replaces until commit.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentTransaction {
    public static final int TRANSIT_FRAGMENT_OPEN = 4097;

    /** The transition; kept, not animated. */
    int transition;
    final FragmentManager manager;
    final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        // The library throws on a container id of 0, but this stub accepts it.
        fragment.containerId = containerViewId;
        ops.add(() -> manager.add(fragment, true));
        return this;
    }

    public FragmentTransaction setTransition(int transition) {
        this.transition = transition;
        return this;
    }

    public abstract int commit();
}
