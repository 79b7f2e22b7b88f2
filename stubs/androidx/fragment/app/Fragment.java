// Stand-in for androidx.fragment.app.Fragment: the members the pages call; FragmentManager runs
// the lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The fragment's view, set from onCreateView while the fragment is added. */
    public View mView;
    /** Set when the base onActivityCreated has run. */
    public boolean mCalled;
    /** The host while the fragment is added, null before and after. */
    public FragmentActivity host;
    public int containerId;
    public String tag;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * Called when the fragment's view goes, on a replace or the activity's destroy, while the host
     * is still set.
     */
    public void onDestroyView() {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
    }

    public FragmentActivity getActivity() {
        return host;
    }

    public View getView() {
        return mView;
    }

    public Resources getResources() {
        return host.getResources();
    }

    public Context getContext() {
        return host;
    }

    public String getString(int resId) {
        return host.getString(resId);
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    public void requestPermissions(String[] permissions, int requestCode) {
        host.requestPermissions(permissions, requestCode);
    }
}
