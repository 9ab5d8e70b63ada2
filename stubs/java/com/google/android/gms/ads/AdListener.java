// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members
// this app calls. Offline, every load answers "no fill" through the caller's failure callback.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
