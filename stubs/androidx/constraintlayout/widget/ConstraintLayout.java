// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: used only as a plain root for
// inflated dialog layouts.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {

    public ConstraintLayout(Context context) {
        super(context);
    }
}
