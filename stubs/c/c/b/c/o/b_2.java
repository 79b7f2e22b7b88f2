// Stand-in for the Material BottomSheetDialog: a plain dialog.
package c.c.b.c.o;

import android.app.Dialog;
import android.content.Context;

public class b_2 extends Dialog {

    public b_2(Context context) {
        super(context);
    }
}
