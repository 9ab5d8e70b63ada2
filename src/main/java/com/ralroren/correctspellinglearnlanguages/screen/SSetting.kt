/*
 * Runs the settings screen, which restores the saved language position, speech speed and pitch
 * into two seek bars and a language spinner, and writes each change straight back through
 * PrefLanguage and PrefSpeed. Unless the "status" flag read from SubscribePerrfrences is true,
 * onCreate also sets up an adaptive AdMob banner with a Facebook banner fallback, and preloads one
 * AdMob and one Facebook interstitial. The back arrow and the system back key both go through
 * adsDisplay, which shows whichever interstitial is ready and finishes the activity once it
 * closes, or at once if neither can be shown. onCreate has to run initial() before it touches any
 * view, and it sets the seek bar positions before clickListeners attaches their listeners. The
 * remaining buttons open a privacy page, store pages or an email chooser.
 */
package com.ralroren.correctspellinglearnlanguages.screen

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.facebook.ads.Ad
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ralroren.correctspellinglearnlanguages.R
import com.ralroren.correctspellinglearnlanguages.pref.PrefLanguage
import com.ralroren.correctspellinglearnlanguages.pref.PrefSpeed
import com.ralroren.correctspellinglearnlanguages.pref.SubscribePerrfrences

import java.util.ArrayList

class SSetting : AppCompatActivity() {
    lateinit var btnSupport: Button
    lateinit var btnPrivacyPolicy: Button
    lateinit var btnOurSite: Button
    lateinit var btnTermOfUse: Button
    lateinit var btnBack: ImageView
    lateinit var speedSeekbar: SeekBar
    lateinit var txtSpeed: TextView
    lateinit var txtPitch: TextView
    lateinit var pitchSeekbar: SeekBar
    lateinit var languagespinner: Spinner
    /**
     * Filled once by addItemstoSpinner. Its order is the order the language spinner shows, and the
     * saved position indexes it.
     */
    var spinnerObjectsArray = ArrayList<String>()
    var spinnergender = ArrayList<String>()
    lateinit var genderspinner: Spinner
    /**
     * Label and index of the language picked last. Both are set together in onItemSelected before
     * they are saved.
     */
    var selectedItem: String? = null
    var number: Int? = null
    /**
     * Shared scratch value for both seek bar listeners, so it holds the value of whichever bar
     * moved last.
     */
    var seekBarValue:Float?=null
    var pitchValue:Float?=null
    lateinit var languageCodes: Array<String>
    var pos = 0
    /**
     * Speed and pitch as read from PrefSpeed when the screen opens, with 1.0f when nothing is
     * stored. They are only used to set the initial seek bar positions and labels.
     */
    var speedValue: Float? = null
    var sMain: SMain? = null
    var adView: AdView? = null
    var adContainerView:FrameLayout? = null
    var admobBanner: com.google.android.gms.ads.AdView? = null
    var interstitialAd: com.facebook.ads.InterstitialAd? = null
    var admobIntrestial: InterstitialAd? = null
    /**
     * True when the "status" preference is set. Every ad path below is skipped in that case, and
     * back navigation simply finishes.
     */
    var adsstatus=false
    lateinit var banner_container:LinearLayout
    /**
     * Banners and the Facebook interstitial exist only when ads were enabled in onCreate, and are
     * destroyed before the activity.
     */
    override fun onDestroy() {
        if(!adsstatus){
            if (admobBanner != null) {
                admobBanner!!.destroy()
            }
                if (adView != null) {
                    adView!!.destroy()
                }
                if (interstitialAd != null) {
                    interstitialAd!!.destroy()
                }
        }

        super.onDestroy()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ssetting)
        // Drawing the system bar backgrounds and clearing the translucent status flag lets the
        // colored status and navigation bars take effect.
        window.navigationBarColor = resources.getColor(R.color.sp1)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.sp1)
        PrefLanguage.init(this)
        PrefSpeed.init(this)
        sMain= SMain()
        SubscribePerrfrences.init(this)
        // Defaults to false, so ads load when the flag has never been written.
        adsstatus= SubscribePerrfrences.readbool("status",false)!!
        Log.e("ststua","$adsstatus")
        banner_container=findViewById(R.id.banner_container)
        adContainerView=findViewById(R.id.ad_view_container)
        if(adsstatus) {
            banner_container.visibility=View.GONE
            adContainerView!!.visibility=View.GONE
        }else{
            MobileAds.initialize(this) { }
            // Posting defers banner creation until the container has been laid out, so adSize can
            // read its real width instead of 0.
            adContainerView?.post {
                admobBanner= com.google.android.gms.ads.AdView(this)
                admobBanner!!.adUnitId = getString(R.string.admobbanner)
                adContainerView?.removeAllViews()
                adContainerView?.addView(admobBanner)
                // The size comes from the adSize getter below, which is computed from the
                // container width at this moment.
                admobBanner!!.setAdSize(adSize)
                val adRequest: AdRequest = AdRequest.Builder().build()
                admobBanner!!.loadAd(adRequest)
                admobBanner?.setAdListener(object : AdListener() {
                    override fun onAdLoaded() { // Code to be executed when an ad finishes loading.
                        // Only one of the two banner containers is visible at a time; a loaded
                        // AdMob banner hides the Facebook one.
                        adContainerView?.visibility=View.VISIBLE
                        banner_container.visibility=View.GONE
                    }

                    // Falls back to a Facebook banner when the AdMob banner fails to load.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adContainerView?.visibility=View.GONE
                        banner_container.visibility=View.VISIBLE
                        // The Facebook banner is created only on this failure path, so adView
                        // stays null whenever AdMob succeeds.
                        adView = AdView(this@SSetting,resources.getString(R.string.facebookbanner),
                            com.facebook.ads.AdSize.BANNER_HEIGHT_50)
                        banner_container.addView(adView)

                        val adListener: com.facebook.ads.AdListener = object : com.facebook.ads.AdListener {
                            override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {

                            }

                            override fun onAdLoaded(ad: Ad) {
                                adContainerView?.visibility=View.GONE
                                banner_container.visibility=View.VISIBLE
                            }

                            override fun onAdClicked(ad: Ad) {

                            }

                            override fun onLoggingImpression(ad: Ad) {

                            }
                        }
                        adView!!.loadAd(adView!!.buildLoadAdConfig().withAdListener(adListener).build())
                    }

                    override fun onAdOpened() {
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdClosed() {
                    }
                })
            }
        }
        if(!adsstatus) {
            val adRequest = AdRequest.Builder().build()
            // Preloads the AdMob interstitial that adsDisplay prefers. A failed load leaves
            // admobIntrestial null, which sends adsDisplay to the Facebook branch.
            InterstitialAd.load(
                this,
                resources.getString(R.string.admobintrestial),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        admobIntrestial = interstitialAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        admobIntrestial = null
                    }
                })
            // The Facebook interstitial is loaded at once as the second choice. Its dismissal
            // listener finishes the activity, so showing it ends the screen when the user closes
            // it.
            interstitialAd =
                com.facebook.ads.InterstitialAd(this, resources.getString(R.string.facebookintrestial))
            val adListener: InterstitialAdListener = object : InterstitialAdListener {
                override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {

                }

                override fun onAdLoaded(ad: Ad) {

                }

                override fun onAdClicked(ad: Ad) {

                }

                override fun onInterstitialDisplayed(ad: Ad) {

                }

                override fun onInterstitialDismissed(ad: Ad) {
                    finish()
                }

                override fun onLoggingImpression(ad: Ad) {

                }
            }
            interstitialAd!!.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(adListener).build())
        }

        // This position indexes both languageCodes and the language list.
        pos=PrefLanguage.readPosition("position",0)
        languageCodes = arrayOf("en","fr","de","zh","it","ja","ru","ur","sv","pt","es")
        initial()
        speedValue = PrefSpeed.readSpeed("speed", 1.0f)
        pitchValue = PrefSpeed.readPitch("pitch", 1.0f)
        // Seek bar progress is the value times ten, truncated. For example, 1.0f gives 10 and
        // 1.25f gives 12, so a stored 1.25 is read back as 1.2 once the bar is moved.
        var progress = (speedValue!! * 10).toInt()
        var pitch = (pitchValue!! * 10).toInt()
        txtSpeed.text="Speed $speedValue" + "x"
        txtPitch.text="Pitch $pitchValue" + "x"
        // These positions are set before clickListeners attaches the change listeners, so
        // restoring them does not write anything back to preferences.
        speedSeekbar.progress = progress
        pitchSeekbar.progress=pitch
        clickListeners()
        addItemstoSpinner()
    }

    private fun initial() {
        speedSeekbar = findViewById(R.id.speedSeekbar)
        pitchSeekbar=findViewById(R.id.pitchSeekbar)
        languagespinner = findViewById(R.id.languagespinner)
        btnPrivacyPolicy = findViewById(R.id.btnPrivacyPolicy)
        btnOurSite = findViewById(R.id.btnOurSite)
        btnSupport = findViewById(R.id.btnSupport)
        btnTermOfUse = findViewById(R.id.btnTermOfUse)
        btnBack = findViewById(R.id.btnBack)
        genderspinner = findViewById(R.id.genderspinner)
        txtSpeed =findViewById(R.id.txtSpeed)
        txtPitch =findViewById(R.id.txtPitch)
    }

    private fun clickListeners() {
        speedSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Maps progress back to a multiplier. For example, progress 15 is shown as
                    // "Speed 1.5x" and saved as 1.5f, and progress 0 saves 0.0f. It saves on every
                    // change, not only when the touch stops.
                    txtSpeed.text ="Speed ${speedSeekbar.progress / 10.0f}x"
                    seekBarValue=speedSeekbar.progress / 10.0f
                    PrefSpeed.writeSpeed("speed",seekBarValue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        pitchSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                txtPitch.text ="Pitch ${pitchSeekbar.progress / 10.0f}x"
                // Uses the same seekBarValue field as the speed listener. Pitch progress 8 is
                // saved as 0.8f.
                seekBarValue=pitchSeekbar.progress / 10.0f
                PrefSpeed.writePitch("pitch",seekBarValue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        languagespinner.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
            // The listener is attached before addItemstoSpinner restores the saved position, so
            // that initial selection can also arrive here and rewrite the same values.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                selectedItem = parent.getItemAtPosition(position).toString()
                number = parent.selectedItemPosition
                // Stores the label, the matching code and the index. The index is what onCreate
                // reads back as pos on the next visit.
                PrefLanguage.writeLanguages("langName",selectedItem)
                // languageCodes and the language list are matched by position, so both must keep the
                // same 11 entries in the same order; a position past the end of languageCodes throws
                // here.
                PrefLanguage.writeCode("code",languageCodes[number!!])
                PrefLanguage.writePosition("position",number)
                // Pushes the new language into SMain's shared fields. Any exception there is
                // swallowed, so the preferences written above stay saved even when those fields
                // can't be updated.
                try {
                    SMain.changeLanguageTxt.text = selectedItem
                    SMain.langName=selectedItem!!
                } catch (e: java.lang.Exception) {
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
    btnPrivacyPolicy.setOnClickListener { view ->
            try {
                val privacyPolicy = Uri.parse("https://docs.example/privacy-policy")
                startActivity(Intent(Intent.ACTION_VIEW, privacyPolicy))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this@SSetting,
                        "No application can handle this request. Please install a web browser or check your URL.",
                        Toast.LENGTH_LONG).show()
                e.printStackTrace()
            }
        }
    btnOurSite.setOnClickListener { view ->
            try {
                // The market: scheme needs a store app; without one, the ActivityNotFoundException
                // leads to the same listing opened as a web page.
                startActivity(
                        Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + "com.example" +
                                        ".correctspellinglearnlanguages")))
            } catch (e: ActivityNotFoundException) {
                startActivity(
                        Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.correctspellinglearnlanguages")))
            }
        }

        btnSupport.setOnClickListener { view ->
            try {
                // Opens a publisher search in the store app, and falls back to the web search when
                // no app handles the market: scheme.
                startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + "Example Studio")))
            } catch (e: ActivityNotFoundException) {
                startActivity(
                        Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/search?q=pub:" + "Example Studio")))
            }
        }

        btnTermOfUse.setOnClickListener { view ->
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/email"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("developer@mail.example"))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear ...,")
            startActivity(
                    Intent.createChooser(
                            emailIntent, "Send Feedback:"))
        }
        // Behaves the same as the system back key: it finishes directly when ads are off,
        // otherwise it goes through adsDisplay.
        btnBack.setOnClickListener { view ->
            if (adsstatus){
                finish()
            }else{
                adsDisplay()
            }
        }
    }

    private fun addItemstoSpinner() {
        // Labels are added in the same order as languageCodes in onCreate; only the order ties
        // each label to its code.
        spinnerObjectsArray.add("English")
        spinnerObjectsArray.add("France")
        spinnerObjectsArray.add("Germany")
        spinnerObjectsArray.add("Chinese")
        spinnerObjectsArray.add("Italy")
        spinnerObjectsArray.add("Japan")
        spinnerObjectsArray.add("Russian")
        spinnerObjectsArray.add("India")
        spinnerObjectsArray.add("Sweden")
        spinnerObjectsArray.add("Portuguese")
        spinnerObjectsArray.add("Spanish")

        // The same row layout serves both the closed spinner and its drop-down list.
        val adapter = ArrayAdapter(baseContext,
                R.layout.sspinnertxt, spinnerObjectsArray)
        adapter.setDropDownViewResource(R.layout.sspinnertxt)
        languagespinner.adapter = adapter
        // Restores the index saved in onItemSelected; it is 0 (the first label) when nothing has
        // been stored.
        languagespinner.setSelection(pos)

        // Index 0 is a prompt entry, and it is the one selected when the screen opens.
        spinnergender.add("Select Gender Voice")
        spinnergender.add("Male")
        spinnergender.add("Female")

        val genderAdapter = ArrayAdapter(baseContext,
                R.layout.sspinnertxt, spinnergender)
        genderAdapter.setDropDownViewResource(R.layout.sspinnertxt)
        genderspinner.adapter = genderAdapter
        genderspinner.setSelection(0)
    }
    /**
     * Shows an interstitial before leaving the screen, preferring AdMob over Facebook. Each path
     * ends in finish(), either right away or when the shown ad is dismissed.
     */
    fun adsDisplay() {
        if (admobIntrestial != null) {
            // A non-null admobIntrestial means the AdMob load in onCreate or a later reload
            // succeeded.
            admobIntrestial!!.show(this)
            val adRequest = AdRequest.Builder().build()
            admobIntrestial!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                // After the ad closes, a new AdMob load is started and the activity finishes.
                override fun onAdDismissedFullScreenContent() {
                    InterstitialAd.load(
                        this@SSetting,
                        resources.getString(R.string.admobintrestial),
                        adRequest,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                admobIntrestial = interstitialAd
                            }
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                admobIntrestial = null
                            }
                        })
                    finish()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // A failed show takes the dismissal path, so the activity still finishes.
                    onAdDismissedFullScreenContent()
                }

                override fun onAdShowedFullScreenContent() {
                    // Clearing the reference once the ad is on screen keeps the same AdMob ad from
                    // being shown a second time.
                    admobIntrestial = null
                }
            })

        } else {
            // Neither network has an ad ready, so the activity finishes without an ad. An AdMob
            // reload is started first.
            if (interstitialAd == null || interstitialAd!!.isAdLoaded == false) {
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    this,
                    resources.getString(R.string.admobintrestial),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            admobIntrestial = interstitialAd
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            admobIntrestial = null
                        }
                    })
                finish()

            } else if (interstitialAd!!.isAdInvalidated) {
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    this,
                    resources.getString(R.string.admobintrestial),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            admobIntrestial = interstitialAd
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                admobIntrestial = null
                        }
                    })
                finish()

            } else {
                // Finishing happens later, in onInterstitialDismissed of the listener set in
                // onCreate.
                interstitialAd!!.show()
            }
        }
    }
    /**
     * System back shares the back arrow's logic, so ads can show on either route out of the
     * screen.
     */
    override fun onBackPressed() {
        if (adsstatus){
            finish()
        }else{
            adsDisplay()
        }
    }

    override fun onResume() {
        if(!adsstatus){
                // Only the AdMob banner is paused and resumed along with the activity; the
                // Facebook banner and the interstitials are not.
                if (admobBanner != null) {
                    admobBanner!!.resume()
                }

        }
        super.onResume()
        // Plays the slide-up transition each time the screen resumes, and onPause plays the
        // slide-down pair.
        overridePendingTransition(R.anim.slid_in_up, R.anim.slide_out_up)

    }
    override fun onPause() {
        if(!adsstatus){
                if (admobBanner != null) {
                    admobBanner!!.pause()
                }
        }
        super.onPause()
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
    }
    /**
     * Width in dp for an anchored adaptive banner, taken from the container or from the screen
     * when the container is not laid out yet. For example, a width of 0 on a screen 1080 px wide
     * with density 2.75 gives 1080 / 2.75 = 392.7, truncated to 392 dp.
     */
    private val adSize: AdSize
        private get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            // The !! assumes onCreate has already found ad_view_container; the getter is only read
            // inside the post block that runs after that lookup.
            var adWidthPixels = adContainerView!!.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }
}
