// Stand-in for androidx.fragment.app.BackStackRecord: the transaction that beginTransaction makes,
// which the fragment manager runs on commit.
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {

    public BackStackRecord(FragmentManager manager) {
        super(manager);
    }

    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        fragment.containerId = containerViewId;
        fragment.tag = tag;
        ops.add(() -> manager.add(fragment, false));
    }

    @Override
    public int commit() {
        return commitInternal(false);
    }

    public int commitInternal(boolean allowStateLoss) {
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
        return 0;
    }
}
