// Stand-in for the Google Mobile Ads SDK: the request configuration sent to the ads service.
package c.c.b.b.g.a;

import com.google.android.gms.ads.RequestConfiguration;

public class hl2 {
    public final int a;
    public final int b;

    public hl2(RequestConfiguration configuration) {
        this.a = configuration.getTagForChildDirectedTreatment();
        this.b = configuration.getTagForUnderAgeOfConsent();
    }
}
