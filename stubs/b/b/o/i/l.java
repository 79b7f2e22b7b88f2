// Stand-in for AndroidX's MenuPopupHelper: the framework's menu popup.
package b.b.o.i;

import android.content.Context;
import android.view.View;

import com.android.internal.view.menu.MenuPopupHelper;

public class l extends MenuPopupHelper {

    public l(Context context, g menu, View anchor, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        super(context, menu, anchor, overflowOnly, popupStyleAttr, popupStyleRes);
    }

    public void d(boolean forceShowIcon) {
        setForceShowIcon(forceShowIcon);
    }

    public void f() {
        show();
    }
}
