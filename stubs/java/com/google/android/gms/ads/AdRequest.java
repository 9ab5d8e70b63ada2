// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members
// this app calls. Offline, every load answers "no fill" through the caller's failure callback.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
