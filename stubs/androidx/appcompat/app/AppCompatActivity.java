// Stand-in for androidx.appcompat.app.AppCompatActivity: a fragment host with its back-press dispatcher.
package androidx.appcompat.app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends FragmentActivity {
    public final FragmentManager fragments = new FragmentManager(this);
    /** Default back handling, for a subclass that overrides onBackPressed. */
    public final BackDispatcher f_3 = new BackDispatcher();

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /** The fragments' views go with the activity. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (Fragment fragment : fragments.fragments) {
            fragment.onDestroyView();
        }
    }

    public class BackDispatcher {
        public void a() {
            finish();
        }
    }
}
