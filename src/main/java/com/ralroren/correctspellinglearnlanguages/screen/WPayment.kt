/*
 * Shows three subscription plans on a paywall screen, lets the user buy one and records a
 * confirmed purchase in shared preferences. onCreate builds the billing client with a purchase
 * listener, then connects; once setup succeeds, showProducts1 to showProducts3 each query one
 * product id, fill one card and wire its click to launchPurchaseFlow. Finished purchases arrive
 * through that listener, or through the purchase query in onResume, and go to verifySubPurchase,
 * which acknowledges them and sets the "status" flag on an OK result. initViews must bind the
 * views before any product callback writes to them, and billingClient must be built before
 * establishConnection or onResume use it.
 */
package com.ralroren.correctspellinglearnlanguages.screen

import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList
import com.ralroren.correctspellinglearnlanguages.R
import com.ralroren.correctspellinglearnlanguages.pref.SubscribePerrfrences

class WPayment : AppCompatActivity() {
    /**
     * first, second and third are the clickable cards for "spell1", "spell2" and "spell3"; the
     * txt, detail and price views with the same number show that product's name, description and
     * price.
     */
    lateinit var first: RelativeLayout
    lateinit var price1: TextView
    lateinit var txt1: TextView
    lateinit var detail1: TextView

    lateinit var price2: TextView
    lateinit var txt2: TextView
    lateinit var detail2: TextView

    lateinit var price3: TextView
    lateinit var second: RelativeLayout
    lateinit var third: RelativeLayout
    lateinit var detail3: TextView
    lateinit var txt3: TextView

    lateinit var close: ImageView

    /**
     * Built in onCreate; being lateinit, any use before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vpayment)

        val window = window
        // Android applies the bar colours below only when the window draws system bar backgrounds
        // and the status bar is not translucent.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.purple_200)
        window.navigationBarColor = resources.getColor(R.color.purple_200)

        // Initialised before the billing client exists, so no purchase callback can reach
        // writebool first.
        SubscribePerrfrences.init(this);
        initViews()

        // The listener receives updates for purchases launched through this client; each purchase
        // in an OK result goes to verifySubPurchase, while any other response code, or a null
        // list, is dropped.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener { billingResult, list ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    for (purchase in list) {
                        verifySubPurchase(purchase)
                    }
                }
            }.build()

        // Until setup succeeds no card has text or a click handler, so tapping one does nothing.
        establishConnection()

        close = findViewById(R.id.close)
        close.setOnClickListener {
            finish()
        }

    }

    fun initViews() {
        first = findViewById(R.id.first)
        price1 = findViewById(R.id.price1)
        txt1 = findViewById(R.id.txt1)
        detail1 = findViewById(R.id.detail1)

        price2 = findViewById(R.id.price2)
        txt2 = findViewById(R.id.txt2)
        detail2 = findViewById(R.id.detail2)

        price3 = findViewById(R.id.price3)
        second = findViewById(R.id.second)
        third = findViewById(R.id.third)
        txt3 = findViewById(R.id.txt3)
        detail3 = findViewById(R.id.detail3)
    }

    /**
     * On a successful setup the three product queries are started independently, so their cards
     * may fill in any order; on disconnect the method calls itself to start a new connection.
     */
    fun establishConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    showProducts1()
                    showProducts2()
                    showProducts3()
                }
            }

            override fun onBillingServiceDisconnected() {
                establishConnection()
            }
        })
    }


    /**
     * Queries subscription "spell1". For every offer of every returned product a UI update is
     * posted that overwrites card one's text and click handler, so the last offer processed wins;
     * with offers priced 1.99 then 0.99, the card ends up showing "0.99  Per Month".
     */
    fun showProducts1() {

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                ImmutableList.of(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("spell1")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            )
            .build()

        billingClient!!.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { billingResult, productDetailsList ->

            for (products in productDetailsList) {
                for (offerDetails in products.subscriptionOfferDetails!!) {

                    // View changes are posted to the main thread because the query callback is not
                    // relied on to run there.
                    runOnUiThread {
                        txt1.text = "" + products.name
                        detail1.text = "" + products.description
                        price1.text =
                            "" + offerDetails.pricingPhases.pricingPhaseList[0].formattedPrice + "  Per Month"
                        first.setOnClickListener {
                            // Readiness is checked again at tap time, since the connection can
                            // drop after the card was filled; if it is not ready, a toast asks the
                            // user to retry.
                            if (billingClient.isReady) {
                                launchPurchaseFlow(products)
                            } else {
                                Toast.makeText(this, "Try Again", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Same steps as showProducts1 for "spell2", filling the second card with the suffix "  3
     * Months".
     */
    fun showProducts2() {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                ImmutableList.of(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("spell2")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            )
            .build()

        billingClient!!.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { billingResult, productDetailsList ->

            for (products in productDetailsList) {
                for (offerDetails in products.subscriptionOfferDetails!!) {

                    runOnUiThread {
                        txt2.text = "" + products.name
                        detail2.text = "" + products.description
                        price2.text =
                            "" + offerDetails.pricingPhases.pricingPhaseList[0].formattedPrice + "  3 Months"
                        second.setOnClickListener {
                            if (billingClient.isReady) {
                                launchPurchaseFlow(products)
                            } else {
                                Toast.makeText(this, "Try Again", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Same steps as showProducts1 for "spell3", filling the third card with the suffix "  6
     * Months".
     */
    fun showProducts3() {

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                ImmutableList.of(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("spell3")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            )
            .build()

        billingClient!!.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { billingResult, productDetailsList ->

            for (products in productDetailsList) {
                for (offerDetails in products.subscriptionOfferDetails!!) {

                    runOnUiThread {
                        txt3.text = "" + products.name
                        detail3.text = "" + products.description
                        price3.text =
                            "" + offerDetails.pricingPhases.pricingPhaseList[0].formattedPrice + "  6 Months"
                        third.setOnClickListener {
                            if (billingClient.isReady) {
                                launchPurchaseFlow(products)
                            } else {
                                Toast.makeText(this, "Try Again", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the flow from the product's first subscription offer (index 0) and its offer token;
     * the product must have at least one offer.
     */
    fun launchPurchaseFlow(productDetails: ProductDetails) {
        productDetails.subscriptionOfferDetails
        val productDetailsParamsList = ImmutableList.of(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
                .build()
        )
        // launchBillingFlow returns before the purchase completes; the outcome arrives in the
        // purchase listener set in onCreate.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        // Launch the billing flow
        billingClient.launchBillingFlow(this, billingFlowParams)

    }

    /**
     * Acknowledges the purchase by its token. Only an OK acknowledgement shows the premium toast
     * and sets "status" to true; any other code leaves the preference unchanged.
     */
    fun verifySubPurchase(purchases: Purchase) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchases.purchaseToken)
            .build()

        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            val billingResponseCode = billingResult.responseCode
            if (billingResponseCode == BillingClient.BillingResponseCode.OK) {
                Toast.makeText(this, "You are a premium user now", Toast.LENGTH_SHORT).show()
                SubscribePerrfrences.writebool("status", true)
            }
        }
        // The acknowledgement is asynchronous, so these log lines run before its result is known.
        Log.e("TAG", "Purchase Time: " + purchases.purchaseTime);
        Log.e("TAG", "Purchase OrderID: " + purchases.orderId);

    }

    /**
     * Each time the screen resumes, owned purchases of the INAPP type are queried, so purchases
     * that finished while the activity was not in front are still acknowledged.
     */
    override fun onResume() {
        super.onResume()

        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        billingClient.queryPurchasesAsync(
            queryPurchasesParams
        ) { billingResult: BillingResult, list: List<Purchase?> ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in list) {
                    // Purchases still pending are skipped here and are picked up on a later resume
                    // once their state becomes PURCHASED; already acknowledged ones are not sent
                    // again.
                    if (purchase!!.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged) {
                            verifySubPurchase(purchase);
                        }
                    }
                }
            }
        }
    }
}
