// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK): the banner view; it shows a
// plain "Ad" box and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize size) {
        setMinHeight((int) (size.getHeight() * getResources().getDisplayMetrics().density));
    }

    /** Loads an ad: nothing is fetched, the box stays as it is. */
    public void loadAd(AdRequest request) {
    }
}
