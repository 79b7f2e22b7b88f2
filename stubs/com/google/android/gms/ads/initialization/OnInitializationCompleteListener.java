// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (Google
// Mobile Ads SDK): the initialization listener.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
}
