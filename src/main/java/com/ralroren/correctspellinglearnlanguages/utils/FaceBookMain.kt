/*
 * Application subclass that, on process start, reads a stored "status" flag and starts the Mobile
 * Ads SDK only when that flag is false.
 */
package com.ralroren.correctspellinglearnlanguages.utils

import android.app.Application
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.ralroren.correctspellinglearnlanguages.pref.SubscribePerrfrences

class FaceBookMain : Application() {
    var adsstatus = false
    override fun onCreate() {
        super.onCreate()
        SubscribePerrfrences.init(this)
        adsstatus = SubscribePerrfrences.readbool("status", false)!!
        // Ads are only initialized when the user has no active purchase
        if (adsstatus) {
            Log.e("buy", "" + adsstatus)
        } else {
            // The empty completion listener ignores the initialization status that the SDK
            // reports.
            MobileAds.initialize(this) { }
        }
    }
}
