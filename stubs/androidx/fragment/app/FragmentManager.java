// Stand-in for androidx.fragment.app.FragmentManager: adds fragments to their container view at
// once and runs their lifecycle (view, then activity-created); a replace destroys the views of the
// container's fragments and detaches them.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public final FragmentActivity activity;
    public final List<Fragment> fragments = new ArrayList<>();

    public FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    /** The added fragment with this tag, or null. */
    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : fragments) {
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    public void add(Fragment fragment, boolean replace) {
        ViewGroup container = fragment.containerId == 0 ? null : (ViewGroup) activity.findViewById(fragment.containerId);
        if (replace) {
            for (Fragment old : new ArrayList<>(fragments)) {
                if (old.containerId == fragment.containerId) {
                    old.onDestroyView();
                    if (old.mView != null) {
                        container.removeView(old.mView);
                    }
                    old.mView = null;
                    old.host = null;
                    fragments.remove(old);
                }
            }
        }
        fragments.add(fragment);
        fragment.host = activity;
        View view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        fragment.mView = view;
        if (view != null) {
            container.addView(view);
            fragment.onViewCreated(view, null);
        }
        fragment.onActivityCreated(null);
    }
}
