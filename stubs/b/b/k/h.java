// Stand-in for AndroidX's AppCompatActivity: a fragment host with its back-press dispatcher.
package b.b.k;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import b.l.a.k;

public class h extends FragmentActivity {
    public final k fragments = new k(this);
    /** Default back handling, for a subclass that overrides onBackPressed. */
    public final BackDispatcher f_3 = new BackDispatcher();

    public k p() {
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
