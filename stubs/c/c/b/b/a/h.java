// Stand-in for the Google Mobile Ads SDK: the banner view; it shows a plain "Ad" box and loads nothing.
package c.c.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

public class h extends TextView {
    public String adUnitId;

    public h(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f size) {
        setMinHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    /** Loads an ad: nothing is fetched, the box stays as it is. */
    public void a(AdRequest request) {
    }
}
