// Stand-in for the Google Mobile Ads SDK: the interstitial ad; a load succeeds at once and showing
// opens a plain dialog saying "Ad".
package c.c.b.b.a;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class k {
    public final Context context;
    public String adUnitId;
    private c_2 listener = new c_2();
    private boolean loaded;

    public k(Context context) {
        this.context = context;
    }

    public boolean a() {
        return loaded;
    }

    public void b(e request) {
        loaded = true;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Dialog dialog = new Dialog(context);
        TextView text = new TextView(context);
        text.setText("Ad");
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> listener.a());
        dialog.show();
    }
}
