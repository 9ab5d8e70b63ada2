// Stand-in for the Facebook Audience Network SDK, which no registry here serves: only the
// members this app calls. Offline, every load answers "no fill" through the listener's onError.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
