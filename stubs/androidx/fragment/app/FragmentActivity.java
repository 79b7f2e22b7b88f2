// Stand-in for androidx.fragment.app.FragmentActivity: an Activity that can host fragments.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
