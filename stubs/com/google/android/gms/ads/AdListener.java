// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK): onAdClosed() is called
// when the ad is closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
