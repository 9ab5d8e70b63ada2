// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members
// this app calls. Offline, every load answers "no fill" through the caller's failure callback.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
