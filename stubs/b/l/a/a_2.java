// Stand-in for AndroidX's BackStackRecord: a transaction that the fragment manager runs on commit.
package b.l.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class a_2 extends r {

    public a_2(FragmentManager manager) {
        super(manager);
    }

    public void d(int containerId, Fragment fragment, String tag, int command) {
        fragment.containerId = containerId;
        fragment.tag = tag;
        ops.add(() -> manager.add(fragment, false));
    }

    @Override
    public int c() {
        return h(false);
    }

    public int h(boolean allowStateLoss) {
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
        return 0;
    }
}
