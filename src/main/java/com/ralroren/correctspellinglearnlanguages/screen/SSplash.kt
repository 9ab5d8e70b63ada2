/*
 * Splash screen that colors the system bars, refreshes the stored subscription flag and then opens
 * the main dashboard. onCreate initializes SubscribePerrfrences before it starts the billing
 * check, because the billing callbacks write the "status" flag through it. checkSubscription1
 * connects a BillingClient and queries subscriptions. It stores true when any subscription is
 * purchased and false otherwise. If the connection or the query fails, nothing is written and the
 * earlier value stays. The five-second timer runs on its own, so the dashboard may open before the
 * query answers.
 */
package com.ralroren.correctspellinglearnlanguages.screen

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.ralroren.correctspellinglearnlanguages.R
import com.ralroren.correctspellinglearnlanguages.pref.SubscribePerrfrences

class SSplash : AppCompatActivity() {

    /**
     * Each check method replaces this with a new client, so it holds the client from the last
     * call.
     */
    var billingClient: BillingClient? = null
    var mainIntent: Intent? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ssplash)
        // تعيين لون شريط التنقل
        window.navigationBarColor = resources.getColor(R.color.sp2)
        // This flag lets the statusBarColor and navigationBarColor values be drawn. Clearing the
        // translucent flag stops the status bar from overlaying the content.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // تعيين لون شريط الحالة
        window.statusBarColor = resources.getColor(R.color.sp1)
        SubscribePerrfrences.init(this)
        checkSubscription1()
        // الانتقال إلى الشاشة الرئيسية بعد 5 ثوانٍ
        Handler().postDelayed({
            mainIntent = Intent(this, SMainDashboard::class.java)
            startActivity(mainIntent!!)
            finish()
        }, 5000)
    }


    private fun checkSubscription() {
        // Purchase updates are ignored, because only subscriptions already owned are queried.
        val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases -> }
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(purchaseUpdateListener)
            .build()
        // Non-null copy of the client, captured by the callbacks below.
        val finalBillingClient = billingClient!!
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // A dropped connection is only logged.
                Log.e("SubTest", "Disconnect")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    finalBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchaseList ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            if (purchaseList != null) {
                                var x = 0
                                for (purchase in purchaseList) {
                                    // A match on spell1, spell2 or spell3 stores true and stops
                                    // the loop. Each other purchase stores false, so when nothing
                                    // matches the last write is false. An empty list writes
                                    // nothing.
                                    if (purchase.skus[x] == "spell1") {
                                        Log.e("spell1", "" + purchase.toString())
                                        SubscribePerrfrences.writebool(
                                            "status",
                                            true
                                        )
                                        break
                                    } else if (purchase.skus[x] == "spell2") {
                                        Log.e("spell2", "" + purchase.toString())
                                        SubscribePerrfrences.writebool(
                                            "status",
                                            true
                                        )
                                        break
                                    } else if (purchase.skus[x] == "spell3") {
                                        Log.e("spell3", "" + purchase.toString())
                                        SubscribePerrfrences.writebool(
                                            "status",
                                            true
                                        )
                                        break
                                    } else {
                                        Log.e("spell4", "no subscribe")
                                        SubscribePerrfrences.writebool(
                                            "status",
                                            false
                                        )
                                        x++
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }


    fun checkSubscription1() {
        val purchaseUpdateListener =
            PurchasesUpdatedListener { _: BillingResult?, _: List<Purchase?>? -> }

        // A fresh client is built on every call. The builder requires a listener, even though this
        // one does nothing.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(purchaseUpdateListener).build()
        val finalBillingClient = billingClient!!
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only a successful setup leads to the query; any other response code leaves the
                // stored flag untouched.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    finalBillingClient.queryPurchasesAsync(

                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS)
                            .build()

                    ) { result, purchases ->
                        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                            Log.e("testOffer", purchases.size.toString() + " size")
                            // Only PURCHASED counts. For example, a list holding just one PENDING
                            // purchase has size 1 but still stores false.
                            if (purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                                SubscribePerrfrences.writebool("status", true)
                                // This loop only logs each purchase's JSON together with its
                                // index.
                                var i = 0
                                for (purchase in purchases) {
                                    Log.e("testOffer", purchase.originalJson)
                                    Log.e("testOffer", " index$i")
                                    i++
                                }
                            } else {
                                Log.e("testOffer", "No Purchase size")
                                SubscribePerrfrences.writebool("status", false)
                            }
                        }
                    }
                }
            }

            // A disconnect triggers no reconnect and leaves the flag as it was.
            override fun onBillingServiceDisconnected() {
            }
        })
    }
}
