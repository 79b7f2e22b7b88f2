// Stand-in for androidx.appcompat.app.AppCompatActivity: a fragment host with its back-press dispatcher.
package androidx.appcompat.app;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends FragmentActivity {
    public final FragmentManager fragments = new FragmentManager(this);
    /** Default back handling (finish), for a subclass that overrides onBackPressed. */
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this::finish);

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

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
}
