// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members
// this app calls. Offline, every load answers "no fill" through the caller's failure callback.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
