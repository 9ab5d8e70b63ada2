/*
 * Runs the main screen, which has three tabs. The speak tab reads the text in spellDescrip aloud;
 * that text can come from a share intent, the clipboard or a chosen text file. The listen tab
 * fills speechTextView from speech recognition and reads it back. The write tab looks up each
 * typed word in the dictionary database, counts misspelled words and can play a right or wrong
 * sound. When adsstatus is false, every tab and speech tap is routed through adsDisplay, and an
 * AdMob banner is shown with a Facebook banner as fallback. onCreate must call initial() before
 * clickListeners(), because both rely on the views that initial() finds.
 */
package com.ralroren.correctspellinglearnlanguages.screen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ralroren.correctspellinglearnlanguages.R;
import com.ralroren.correctspellinglearnlanguages.dbmodule.DBProcess;
import com.ralroren.correctspellinglearnlanguages.models.WordModel;
import com.ralroren.correctspellinglearnlanguages.pref.PrefLanguage;
import com.ralroren.correctspellinglearnlanguages.pref.PrefSpeed;
import com.ralroren.correctspellinglearnlanguages.pref.PrefSwitch;
import com.ralroren.correctspellinglearnlanguages.pref.SubscribePerrfrences;
import com.ralroren.correctspellinglearnlanguages.translate.CopyLanguages;
import com.ralroren.correctspellinglearnlanguages.tts_engine.TexttoSpeeching;
import com.ralroren.correctspellinglearnlanguages.utils.TranslateAPI;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

public class SMain extends AppCompatActivity {

    ImageView btnSetting;
    ImageView more;
    ImageButton btnSpeak, btnListen, btnWrite;
    RelativeLayout speakLayout, listenLayout, writingLayout, topLayout;
    RelativeLayout toolbarLayout;
    LinearLayout selectlanguage;
    /**
     * Static, so it holds the view from the most recently created instance. onCreate and the a5
     * tab switch write langName into it.
     */
    static TextView changeLanguageTxt;
    CopyLanguages copyLanguages = null;
    /**
     * Static; read in onCreate from PrefLanguage key "langName", which defaults to "English".
     */
    static String langName;
    RelativeLayout attachtxt, paste, clear;
    Button btnspeakVoice, btnListenSpeak, btnListen_listen, btnListenWriting;
    DBProcess dbProcess;
    TextView translatedtxt, spellDescrip, speechTextView, errorCountText, descr, writing, checkSpell;
    MediaPlayer mediaPlayerRight, mediaPlayerWrong;
    Switch voiceSwitch;
    /**
     * Read once in onCreate from SubscribePerrfrences key "status", default false. When true, both
     * ad containers are hidden, no ad is requested and each button runs its action directly. When
     * false, taps go through adsDisplay and the banners are released in onDestroy.
     */
    Boolean adsstatus = false;
    /**
     * Text length just before an edit. onTextChanged compares it with the new length to detect a
     * deletion.
     */
    private int previousLength;
    private boolean backSpace;
    EditText writeEditText;
    /**
     * True while spellDescrip is being read through TexttoSpeeching and btnspeakVoice shows
     * "Stop". The speak button, clear, paste, a newly attached file and done() all set it back to
     * false.
     */
    boolean speak = false;
    /**
     * Separate engine from TexttoSpeeching. TTS_speak uses it for the listen and write tabs, and
     * the speak button uses it to check that a voice is installed. It is created in initial() and
     * shut down in onDestroy.
     */
    TextToSpeech textToSpeech = null;
    String checkword = "";
    /**
     * Goes up by one each time a space ends a word whose last lookup failed, and is shown in
     * errorCountText.
     */
    int errorcount = 0;
    /**
     * True when the last word looked up was not found in the dictionary. It is read and cleared
     * when a typed space ends the word.
     */
    boolean checkerror = false;
    String wordforspan = "";
    String notes;
    /**
     * 1 means sound feedback is on and 0 means off. It mirrors PrefSwitch key "switch".
     */
    int stateOfSwitch = 0;
    LinearLayout banner_container;
    /**
     * Stays "main" unless the launch intent carries shared text or a "type" extra. onBackPressed
     * compares it with "main".
     */
    String text = "main";
    /////ads
    AdView adView;
    /**
     * Static, so the tap count is shared by every instance in the process and carries over when
     * the screen is recreated. It starts at zero.
     */
    static int adsCount;
    /**
     * Holds the preloaded interstitial. It is null when none has loaded, when a load failed, or as
     * soon as the ad is shown.
     */
    InterstitialAd admobIntrestial;
    com.google.android.gms.ads.AdView admobBanner;
    /**
     * Action code a1 to a7. Each caller sets it just before calling adsDisplay, and the ad
     * callback reads it later to replay the action.
     */
    String pendingAction;
    /**
     * Holds the AdMob banner. banner_container holds the Facebook fallback, and at most one of the
     * two is left visible.
     */
    FrameLayout adContainerView;

    /**
     * Gates every tap-driven action behind an interstitial when ads are on. Each call bumps
     * adsCount. On the fourth call (the count goes above 3) an interstitial is shown if one is
     * loaded; otherwise a new one is requested and the action runs at once. Calls one to three run
     * the action straight away. pendingAction picks the action, and callers set it first: a1
     * toggles speaking of spellDescrip, a2 opens speech recognition, a3 and a4 speak the listen
     * and writing text, and a5 to a7 switch to the speak, listen and write tabs.
     */
    public void adsDisplay() {
        adsCount++;
        // Worked count from zero: calls one, two and three leave adsCount at 1, 2 and 3 and fall
        // to the last branch. Call four makes it 4 and enters here. Both paths below reset it to
        // 0, so an ad chance comes on every fourth gated tap.
        if (adsCount > 3) {
            if (admobIntrestial != null) {
                // The count is reset right after showing, so the following three taps pass
                // straight through whether or not the user is still looking at the ad.
                admobIntrestial.show(SMain.this);
                adsCount = 0;
                final AdRequest adRequest = new AdRequest.Builder().build();
                // While the ad is up, the action waits. The callback below replays it after the
                // user dismisses the ad, or when the ad fails to show, so the three copies of the
                // a1 to a7 blocks in this method must be kept in step with each other.
                admobIntrestial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // A new interstitial is requested on dismissal, so the next fourth tap may
                        // find one ready. Until it loads, admobIntrestial stays null, as set by
                        // onAdShowedFullScreenContent, and the no-ad path below is taken.
                        InterstitialAd.load(SMain.this, getResources().getString(R.string.admobintrestial), adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        admobIntrestial = interstitialAd;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        admobIntrestial = null;
                                    }
                                });
                        if (pendingAction.equals("a1")) {
                            // a1 is a toggle. If speak is already true, the tap stops reading;
                            // otherwise it starts reading spellDescrip in the saved language code,
                            // default "en". The button label is flipped to match.
                            if (speak) {
                                btnspeakVoice.setText("Speak");
                                speak = false;
                                TexttoSpeeching.Companion.speakStop(SMain.this);
                            } else {
                                btnspeakVoice.setText("Stop");
                                speak = true;
                                Locale locale = new Locale(PrefLanguage.Companion.readLanguages("code", "en"));
                                TexttoSpeeching.Companion.speak(SMain.this, SMain.this, SMain.this, spellDescrip.getText().toString(), spellDescrip, locale);

                            }

                        } else if (pendingAction.equals("a2")) {
                            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                            // The first two characters of the device locale string, for example
                            // "en" from "en_US", are compared with the saved code. On a match the
                            // full device Locale is passed; otherwise only the saved code is
                            // passed, for example "fr". The result comes back to onActivityResult
                            // under 2000.
                            if (Locale.getDefault().toString().substring(0, 2).equalsIgnoreCase(PrefLanguage.Companion.readLanguages("code", "en"))) {
                                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                            } else {
                                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, PrefLanguage.Companion.readLanguages("code", "en"));
                            }

                            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak");
                            try {
                                startActivityForResult(intent, 2000);
                            } catch (ActivityNotFoundException a) {
                                // If no speech recognizer can handle the intent, only a stack
                                // trace is printed and the user sees nothing.
                                a.printStackTrace();
                            }

                        } else if (pendingAction.equals("a3")) {
                            String toSpeak = speechTextView.getText().toString();
                            // Empty text only shows a toast; nothing is spoken.
                            if (toSpeak.isEmpty()) {
                                Toast.makeText(SMain.this, "Please enter text first", Toast.LENGTH_SHORT).show();
                            } else {
                                TTS_speak(SMain.this, toSpeak);

                            }
                        } else if (pendingAction.equals("a4")) {
                            String toSpeak = writeEditText.getText().toString();
                            if (toSpeak.isEmpty()) {
                                Toast.makeText(SMain.this, "Please enter text first", Toast.LENGTH_SHORT).show();
                            } else {
                                TTS_speak(SMain.this, toSpeak);
                            }
                        } else if (pendingAction.equals("a5")) {
                            // The status and navigation bar colors are not set here. The tab
                            // button listener sets them right after adsDisplay returns, so while
                            // an ad is on screen the bars already show the new tab's color before
                            // the layout switches.
                            btnSpeak.setBackground(getResources().getDrawable(R.drawable.spell_button_background));
                            btnListen.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                            btnWrite.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                            speakLayout.setVisibility(View.VISIBLE);
                            listenLayout.setVisibility(View.GONE);
                            writingLayout.setVisibility(View.GONE);
                            changeLanguageTxt.setText(langName);
                            topLayout.setBackgroundResource(R.drawable.back);
                        } else if (pendingAction.equals("a6")) {
                            btnSpeak.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                            btnListen.setBackground(getResources().getDrawable(R.drawable.pro_btn_background));
                            btnWrite.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                            speakLayout.setVisibility(View.GONE);
                            listenLayout.setVisibility(View.VISIBLE);
                            writingLayout.setVisibility(View.GONE);
                            topLayout.setBackgroundResource(R.drawable.background_one);
                        } else if (pendingAction.equals("a7")) {
                            btnSpeak.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                            btnListen.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                            btnWrite.setBackground(getResources().getDrawable(R.drawable.button_writing_background));
                            speakLayout.setVisibility(View.GONE);
                            listenLayout.setVisibility(View.GONE);
                            writingLayout.setVisibility(View.VISIBLE);
                            topLayout.setBackgroundResource(R.drawable.background_two);
                        }

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared as soon as the ad is shown, so a later fourth tap cannot show
                        // the same ad twice. Without a newly loaded ad, that tap takes the
                        // load-and-run path instead.
                        admobIntrestial = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // A failure to show is handled like a dismissal: a new ad is requested and
                        // the waiting action is replayed, so the tap is never lost.
                        onAdDismissedFullScreenContent();
                    }
                });
            } else {
                // No ad is ready. One is requested for the next cycle, and the action below runs
                // now without waiting for the load.
                final AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(SMain.this, getResources().getString(R.string.admobintrestial), adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                admobIntrestial = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                admobIntrestial = null;
                            }
                        });

                if (pendingAction.equals("a1")) {
                    if (speak) {
                        btnspeakVoice.setText("Speak");
                        speak = false;
                        TexttoSpeeching.Companion.speakStop(SMain.this);
                    } else {
                        btnspeakVoice.setText("Stop");
                        speak = true;
                        Locale locale = new Locale(PrefLanguage.Companion.readLanguages("code", "en"));
                        TexttoSpeeching.Companion.speak(SMain.this, SMain.this, SMain.this, spellDescrip.getText().toString(), spellDescrip, locale);

                    }

                } else if (pendingAction.equals("a2")) {
                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                    if (Locale.getDefault().toString().substring(0, 2).equalsIgnoreCase(PrefLanguage.Companion.readLanguages("code", "en"))) {
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                    } else {
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, PrefLanguage.Companion.readLanguages("code", "en"));
                    }

                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak");
                    try {
                        startActivityForResult(intent, 2000);
                    } catch (ActivityNotFoundException a) {
                        a.printStackTrace();
                    }

                } else if (pendingAction.equals("a3")) {
                    String toSpeak = speechTextView.getText().toString();
                    if (toSpeak.isEmpty()) {
                        Toast.makeText(SMain.this, "Please enter text first", Toast.LENGTH_SHORT).show();
                    } else {
                        TTS_speak(SMain.this, toSpeak);

                    }
                } else if (pendingAction.equals("a4")) {
                    String toSpeak = writeEditText.getText().toString();
                    if (toSpeak.isEmpty()) {
                        Toast.makeText(SMain.this, "Please enter text first", Toast.LENGTH_SHORT).show();
                    } else {
                        TTS_speak(SMain.this, toSpeak);
                    }
                } else if (pendingAction.equals("a5")) {
                    btnSpeak.setBackground(getResources().getDrawable(R.drawable.spell_button_background));
                    btnListen.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                    btnWrite.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                    speakLayout.setVisibility(View.VISIBLE);
                    listenLayout.setVisibility(View.GONE);
                    writingLayout.setVisibility(View.GONE);
                    changeLanguageTxt.setText(langName);
                    topLayout.setBackgroundResource(R.drawable.back);
                } else if (pendingAction.equals("a6")) {
                    btnSpeak.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                    btnListen.setBackground(getResources().getDrawable(R.drawable.pro_btn_background));
                    btnWrite.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                    speakLayout.setVisibility(View.GONE);
                    listenLayout.setVisibility(View.VISIBLE);
                    writingLayout.setVisibility(View.GONE);
                    topLayout.setBackgroundResource(R.drawable.background_one);
                } else if (pendingAction.equals("a7")) {
                    btnSpeak.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                    btnListen.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                    btnWrite.setBackground(getResources().getDrawable(R.drawable.button_writing_background));
                    speakLayout.setVisibility(View.GONE);
                    listenLayout.setVisibility(View.GONE);
                    writingLayout.setVisibility(View.VISIBLE);
                    topLayout.setBackgroundResource(R.drawable.background_two);
                }

                // The count is reset even though no ad appeared, so the next ad chance comes four
                // taps later.
                adsCount = 0;
            }
        } else {
            // Taps one to three in each cycle land here and run the action at once, with no ad.
            if (pendingAction.equals("a1")) {
                if (speak) {
                    btnspeakVoice.setText("Speak");
                    speak = false;
                    TexttoSpeeching.Companion.speakStop(SMain.this);
                } else {
                    btnspeakVoice.setText("Stop");
                    speak = true;
                    Locale locale = new Locale(PrefLanguage.Companion.readLanguages("code", "en"));
                    TexttoSpeeching.Companion.speak(SMain.this, SMain.this, SMain.this, spellDescrip.getText().toString(), spellDescrip, locale);

                }

            } else if (pendingAction.equals("a2")) {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                if (Locale.getDefault().toString().substring(0, 2).equalsIgnoreCase(PrefLanguage.Companion.readLanguages("code", "en"))) {
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                } else {
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, PrefLanguage.Companion.readLanguages("code", "en"));
                }

                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak");
                try {
                    startActivityForResult(intent, 2000);
                } catch (ActivityNotFoundException a) {
                    a.printStackTrace();
                }

            } else if (pendingAction.equals("a3")) {
                String toSpeak = speechTextView.getText().toString();
                if (toSpeak.isEmpty()) {
                    Toast.makeText(SMain.this, "Please enter text first", Toast.LENGTH_SHORT).show();
                } else {
                    TTS_speak(SMain.this, toSpeak);

                }
            } else if (pendingAction.equals("a4")) {
                String toSpeak = writeEditText.getText().toString();
                if (toSpeak.isEmpty()) {
                    Toast.makeText(SMain.this, "Please enter text first", Toast.LENGTH_SHORT).show();
                } else {
                    TTS_speak(SMain.this, toSpeak);
                }
            } else if (pendingAction.equals("a5")) {
                btnSpeak.setBackground(getResources().getDrawable(R.drawable.spell_button_background));
                btnListen.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                btnWrite.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                speakLayout.setVisibility(View.VISIBLE);
                listenLayout.setVisibility(View.GONE);
                writingLayout.setVisibility(View.GONE);
                changeLanguageTxt.setText(langName);
                topLayout.setBackgroundResource(R.drawable.back);
            } else if (pendingAction.equals("a6")) {
                btnSpeak.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                btnListen.setBackground(getResources().getDrawable(R.drawable.pro_btn_background));
                btnWrite.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                speakLayout.setVisibility(View.GONE);
                listenLayout.setVisibility(View.VISIBLE);
                writingLayout.setVisibility(View.GONE);
                topLayout.setBackgroundResource(R.drawable.background_one);
            } else if (pendingAction.equals("a7")) {
                btnSpeak.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                btnListen.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                btnWrite.setBackground(getResources().getDrawable(R.drawable.button_writing_background));
                speakLayout.setVisibility(View.GONE);
                listenLayout.setVisibility(View.GONE);
                writingLayout.setVisibility(View.VISIBLE);
                topLayout.setBackgroundResource(R.drawable.background_two);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Banners exist only when ads are on. Both kinds are released before the activity goes
        // away, as are the speech engines and the two sounds.
        if (speak) {
            // Stops reading of spellDescrip, which runs through TexttoSpeeching and not through
            // textToSpeech.
            TexttoSpeeching.Companion.speakStop(SMain.this);
        }
        // Frees the engine created in initial(), which onCreate always calls. It runs whether or
        // not anything was spoken.
        textToSpeech.shutdown();
        if (mediaPlayerRight != null) {
            mediaPlayerRight.release();
        }
        if (mediaPlayerWrong != null) {
            mediaPlayerWrong.release();
        }
        // adsstatus false is the only case in which onCreate creates banners; each banner is
        // checked for null because it may never have been built.
        if (!adsstatus) {
            if(admobBanner!=null){
                admobBanner.destroy();
            }
            if(adView!=null){
                adView.destroy();
            }
        }
        super.onDestroy();
    }

    /**
     * colorSpeakTabBars, colorListenTabBars and colorWriteTabBars color the status and navigation
     * bars for each tab.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and the translucent flag cleared for
     * setStatusBarColor to take effect.
     */
    public void colorSpeakTabBars() {
        // The navigation bar color is set directly. Only the status bar depends on the window
        // flags set below.
        getWindow().setNavigationBarColor(getResources().getColor(R.color.sp1));
        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.sp1));

    }

    /**
     * Same steps as colorSpeakTabBars with color sp3. The listen tab calls it.
     */
    public void colorListenTabBars() {

        getWindow().setNavigationBarColor(getResources().getColor(R.color.sp3));
        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.sp3));
    }

    /**
     * Same steps with color sp4. The write tab calls it.
     */
    public void colorWriteTabBars() {
        getWindow().setNavigationBarColor(getResources().getColor(R.color.sp4));
        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.sp4));
    }


    ///Initial Function
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smain);
        colorSpeakTabBars();
        // The preference helpers are initialised before any read. PrefLanguage and PrefSwitch are
        // read later in this method, and PrefSpeed is read in TTS_speak.
        PrefLanguage.Companion.init(SMain.this);
        PrefSpeed.Companion.init(SMain.this);
        PrefSwitch.Companion.init(SMain.this);
        /// Instance database
        dbProcess = DBProcess.getInstance(SMain.this);
        SubscribePerrfrences.Companion.init(SMain.this);
        // With the default false, ads stay on until the flag has been saved as true.
        adsstatus = SubscribePerrfrences.Companion.readbool("status", false);
        banner_container = findViewById(R.id.banner_container);
        adContainerView = findViewById(R.id.ad_view_container);
        if (adsstatus) {
            banner_container.setVisibility(View.GONE);
            adContainerView.setVisibility(View.GONE);

        } else {
            // The completion listener is empty, and the banner and interstitial requests below do
            // not wait for initialization to finish.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            // post defers banner creation until after layout, so getAdSize can read the
            // container's real width instead of zero.
            adContainerView.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            admobBanner = new com.google.android.gms.ads.AdView(SMain.this);
                            admobBanner.setAdUnitId(getString(R.string.admobbanner));
                            // Clears the container first, so it only ever holds this one banner.
                            adContainerView.removeAllViews();
                            adContainerView.addView(admobBanner);
                            AdSize adSize = getAdSize();
                            admobBanner.setAdSize(adSize);

                            AdRequest adRequest = new AdRequest.Builder()
                                    .build();
                            admobBanner.loadAd(adRequest);
                            admobBanner.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    // Code to be executed when an ad finishes loading.
                                    banner_container.setVisibility(View.GONE);
                                    adContainerView.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    // If AdMob fails, a Facebook banner is added to
                                    // banner_container as a fallback. Its onError is empty, so if
                                    // both fail the empty container stays visible.
                                    banner_container.setVisibility(View.VISIBLE);
                                    adContainerView.setVisibility(View.GONE);
                                    adView = new AdView(SMain.this, getResources().getString(R.string.facebookbanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                                    banner_container.addView(adView);
                                    com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                                        @Override
                                        public void onError(Ad ad, com.facebook.ads.AdError adError) {

                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            banner_container.setVisibility(View.VISIBLE);
                                            adContainerView.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {
                                        }
                                    };
                                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

                                }

                                @Override
                                public void onAdClosed() {
                                    // Code to be executed when the user is about to return
                                    // to the app after tapping on an ad.
                                }
                            });
                        }
                    });

        }
        if (!adsstatus) {
            // The first interstitial is preloaded here, so the first fourth tap can show one.
            final AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(SMain.this, getResources().getString(R.string.admobintrestial), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            admobIntrestial = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            admobIntrestial = null;
                        }
                    });

        }
        // Must come before clickListeners() and before the shared-text branch below, because both
        // use views that initial() finds.
        initial();
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        Log.e("rowan", "" + action);
        // A plain-text share puts the shared text into spellDescrip. Because text then differs
        // from "main", back opens the dashboard.
        if (Intent.ACTION_SEND.equals(action) && "text/plain".equals(type)) {

            text = intent.getStringExtra(Intent.EXTRA_TEXT);
            Log.e("Rowan", text);

            spellDescrip.setText("" + text);

        } else {
            // Other launches copy the "type" extra into text. Only the value "main" lets back
            // close the screen normally.
            text = intent.getStringExtra("type");

        }
        langName = PrefLanguage.Companion.readLanguages("langName", "English");
        stateOfSwitch = PrefSwitch.Companion.readSwitchState("switch", 0);
        // The switch is restored before clickListeners() attaches its listener. This keeps the
        // restore from firing the listener and writing the same value back.
        if (stateOfSwitch == 1) {
            voiceSwitch.setChecked(true);
        } else {
            voiceSwitch.setChecked(false);
        }
        // MediaPlayer.create returns null when it fails, which is why onDestroy checks both
        // players for null.
        mediaPlayerRight = MediaPlayer.create(SMain.this, R.raw.right);
        mediaPlayerWrong = MediaPlayer.create(SMain.this, R.raw.wrong_one);
        clickListeners();
        // Set only after langName has been read from preferences.
        changeLanguageTxt.setText(langName);

    }


    private void initial() {
        // Built with a null init listener, so nothing reports when the engine is ready. The voice
        // checks in the speak button and in TTS_speak see whatever state the engine has at tap
        // time.
        textToSpeech = new TextToSpeech(SMain.this, null);
        btnSetting = findViewById(R.id.btnSetting);
        btnSpeak = findViewById(R.id.btnSpeak);
        btnListen = findViewById(R.id.btnListen);
        btnWrite = findViewById(R.id.btnWrite);
        speakLayout = findViewById(R.id.speakLayout);
        listenLayout = findViewById(R.id.listenLayout);
        topLayout = findViewById(R.id.topLayout);
        writingLayout = findViewById(R.id.writingLayout);
        btnspeakVoice = findViewById(R.id.btnspeakVoice);
        attachtxt = findViewById(R.id.attachtxt);
        paste = findViewById(R.id.paste);
        clear = findViewById(R.id.clear);
        btnListenSpeak = findViewById(R.id.btnListenSpeak);
        btnListen_listen = findViewById(R.id.btnListen_listen);
        btnListenWriting = findViewById(R.id.btnListenWriting);
        spellDescrip = findViewById(R.id.spellDescrip);
        speechTextView = findViewById(R.id.speechTextView);
        writeEditText = findViewById(R.id.writeEditText);
        errorCountText = findViewById(R.id.errorCountText);
        changeLanguageTxt = findViewById(R.id.changeLanguageTxt);
        descr = findViewById(R.id.descr);
        writing = findViewById(R.id.writing);
        checkSpell = findViewById(R.id.checkSpell);
        voiceSwitch = findViewById(R.id.voiceSwitch);
        selectlanguage = findViewById(R.id.selectlanguage);
        selectlanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap and shown through the support fragment
                // manager.
                copyLanguages = new CopyLanguages(SMain.this);
                copyLanguages.show(getSupportFragmentManager(), "All CopyModelLanguages");
            }
        });

    }


    private void clickListeners() {

        voiceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // Stores 1 or 0 under "switch". onCreate reads it back on the next launch,
                    // while the text watcher reads voiceSwitch.isChecked directly.
                    PrefSwitch.Companion.writeSwitchState("switch", 1);
                } else {
                    PrefSwitch.Companion.writeSwitchState("switch", 0);

                }
            }
        });

        btnspeakVoice.setOnClickListener(view -> {
            Set<String> features;boolean voiceInstalled = false;
            // The voice counts as installed only when the engine's current voice exists and its
            // features lack KEY_FEATURE_NOT_INSTALLED. A null voice or null features shows the
            // download toast and does nothing else.
            Voice defaultVoice = textToSpeech.getVoice();
            if (defaultVoice != null){
                features = defaultVoice.getFeatures();
                voiceInstalled = features != null && !features.contains(TextToSpeech.Engine.KEY_FEATURE_NOT_INSTALLED);
            }
            if (voiceInstalled){

            // With ads off, the same toggle as a1 runs here directly.
            if (adsstatus) {
                if (speak) {
                    btnspeakVoice.setText("Speak");
                    speak = false;
                    TexttoSpeeching.Companion.speakStop(SMain.this);
                } else {
                    btnspeakVoice.setText("Stop");
                    speak = true;
                    Locale locale = new Locale(PrefLanguage.Companion.readLanguages("code", "en"));
                    TexttoSpeeching.Companion.speak(SMain.this, SMain.this, SMain.this, spellDescrip.getText().toString(), spellDescrip, locale);

                }

            } else {
                pendingAction = "a1";
                adsDisplay();
            }}else{
                Toast.makeText(this, "Language Model Need to be Downloaded", Toast.LENGTH_SHORT).show();

            }

        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text only shows an error on the field; otherwise the placeholder prompt
                // replaces the text. In both cases reading stops and speak is cleared.
                if (TextUtils.isEmpty(spellDescrip.getText().toString())) {
                    spellDescrip.setError("Attach Text or Share Text ....");

                } else {
                    spellDescrip.setText("");
                    spellDescrip.setText("Attach or Share Text to Speak ....");
                }
                speak = false;
                TexttoSpeeching.Companion.speakStop(SMain.this);
            }
        });


        paste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reading stops before the text is replaced, so the old text does not keep
                // playing.
                if (speak) {
                    btnspeakVoice.setText("Speak");
                    speak = false;
                    TexttoSpeeching.Companion.speakStop(SMain.this);
                }

                String pasteData = "";
                try {
                    // An empty clipboard makes getPrimaryClip or getItemAt throw inside this
                    // block. The exception is swallowed, so spellDescrip keeps its current text.
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = clipboard.getPrimaryClip();
                    android.content.ClipData.Item item = clip.getItemAt(0);
                    pasteData = "" + item.getText();
                    spellDescrip.setText("" + pasteData);
                } catch (Exception e) {

                }


            }
        });


        attachtxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CATEGORY_OPENABLE limits the picker to text/plain documents that can be opened
                // as a stream, which readText needs. The pick returns under request code 304.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("text/plain");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, 304);

            }
        });

        btnListenSpeak.setOnClickListener(view -> {

            // With ads off, this is the same recognizer launch as a2, and its result returns under
            // 2000.
            if (adsstatus) {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                if (Locale.getDefault().toString().substring(0, 2).equalsIgnoreCase(PrefLanguage.Companion.readLanguages("code", "en"))) {
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                } else {
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, PrefLanguage.Companion.readLanguages("code", "en"));
                }

                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak");
                try {
                    startActivityForResult(intent, 2000);
                } catch (ActivityNotFoundException a) {
                    a.printStackTrace();
                }

            } else {
                pendingAction = "a2";
                adsDisplay();
            }
        });

        btnListen_listen.setOnClickListener(v -> {
            if (adsstatus) {
                // Reads back the recognized text in speechTextView through TTS_speak, not
                // TexttoSpeeching.
                String toSpeak = speechTextView.getText().toString();
                if (toSpeak.isEmpty()) {
                    Toast.makeText(this, "Please enter text first", Toast.LENGTH_SHORT).show();
                } else {
                    TTS_speak(SMain.this, toSpeak);

                }
            } else {
                pendingAction = "a3";
                adsDisplay();
            }
        });

        btnListenWriting.setOnClickListener(view -> {
            if (adsstatus) {
                String toSpeak = writeEditText.getText().toString();
                if (toSpeak.isEmpty()) {
                    Toast.makeText(this, "Please enter text first", Toast.LENGTH_SHORT).show();
                } else {
                    TTS_speak(SMain.this, toSpeak);
                }
            } else {
                pendingAction = "a4";
                adsDisplay();
            }
        });

        btnSetting.setOnClickListener(view -> {
            // Settings opens directly and is never gated by an ad.
            startActivity(new Intent(SMain.this, SSetting.class));

        });

        btnSpeak.setOnClickListener(view -> {
            if (adsstatus) {
                btnSpeak.setBackground(getResources().getDrawable(R.drawable.spell_button_background));
                btnListen.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                btnWrite.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                speakLayout.setVisibility(View.VISIBLE);
                listenLayout.setVisibility(View.GONE);
                writingLayout.setVisibility(View.GONE);
                changeLanguageTxt.setText(langName);
                topLayout.setBackgroundResource(R.drawable.back);
                colorSpeakTabBars();
            } else {
                pendingAction = "a5";
                adsDisplay();
                // The bar color is applied at once, even when adsDisplay leaves the tab switch
                // waiting for an ad to close.
                colorSpeakTabBars();
            }
        });

        btnListen.setOnClickListener(view -> {
            if (adsstatus) {
                btnSpeak.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                btnListen.setBackground(getResources().getDrawable(R.drawable.pro_btn_background));
                btnWrite.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                speakLayout.setVisibility(View.GONE);
                listenLayout.setVisibility(View.VISIBLE);
                writingLayout.setVisibility(View.GONE);
                topLayout.setBackgroundResource(R.drawable.background_one);
                colorListenTabBars();
            } else {
                pendingAction = "a6";
                adsDisplay();
                colorListenTabBars();
            }
        });

        btnWrite.setOnClickListener(view -> {
            if (adsstatus) {
                btnSpeak.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                btnListen.setBackground(getResources().getDrawable(R.drawable.all_button_background));
                btnWrite.setBackground(getResources().getDrawable(R.drawable.button_writing_background));
                speakLayout.setVisibility(View.GONE);
                listenLayout.setVisibility(View.GONE);
                writingLayout.setVisibility(View.VISIBLE);
                topLayout.setBackgroundResource(R.drawable.background_two);
                colorWriteTabBars();
            } else {
                pendingAction = "a7";
                adsDisplay();
                colorWriteTabBars();
            }
        });

        // Checks spelling as the user types. Each non-space edit looks up the current last word,
        // and a typed space settles that word as right or wrong.
        writeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Saves the length before the edit so onTextChanged can tell a deletion from an
                // insertion.
                previousLength = s.length();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any exception in this method is swallowed, so the views keep whatever they last
                // showed.
                try {
                    // A trailing space ends the current word, and checkerror, left by the previous
                    // lookup, decides the outcome. For example, "catt" is not found, then a space
                    // adds one to errorcount and plays the wrong sound; "cat" is found, then a
                    // space plays the right sound.
                    if (s.toString().endsWith(" ")) {
                        //space walay case
                        checkSpell.setText("");
                        descr.setText("----");
                        if (checkerror) {
                            checkerror = false;
                            errorcount = errorcount + 1;
                            errorCountText.setText("" + errorcount);

                            // Sounds play only while voiceSwitch is on; the error count goes up
                            // either way.
                            if (voiceSwitch.isChecked()) {
                                mediaPlayerWrong.start();
                            }
                        } else {
                            checkerror = false;
                            if (voiceSwitch.isChecked()) {
                                mediaPlayerRight.start();
                            }

                        }

                    } else {
                        // A shorter text means a deletion, for example 5 characters down to 4. The
                        // red state is dropped here, and the lookup below sets it again for
                        // whatever word remains.
                        backSpace = previousLength > s.length(); //true or false
                        if (backSpace) {
                            checkerror = false;
                            checkSpell.setText("");
                        }
                        checkword = "" + s;

                        boolean status = false;
                        // The database is opened and closed around each keystroke's lookup.
                        dbProcess.open();
                        // Only the last space-separated token is checked. For example, "good
                        // wrold" looks up "wrold".
                        String[] words = checkword.split(" ");
                        ArrayList<WordModel> entries = new ArrayList<>();
                        if (words.length > 0) {
                            status = dbProcess.getDictionarys(words[words.length - 1]);
                            entries = dbProcess.getDictionaryContents(words[words.length - 1]);
                            wordforspan = words[words.length - 1];
                        } else {
                            Log.e("word", "" + checkword);
                            status = dbProcess.getDictionarys(checkword);
                            entries = dbProcess.getDictionaryContents(words[words.length - 1]);
                            wordforspan = checkword;
                        }
                        dbProcess.close();
                        if (status) {
                            checkerror = false;
                            // Found: descr shows the word type of the first matching entry, and
                            // the word is shown in white.
                            descr.setText(entries.get(0).getWordType());
                            errorCountText.setText("" + errorcount);
                            notes = words[words.length - 1];
                            checkSpell.setText(Html.fromHtml("<font color=white>" + notes + "</font>"));

                        } else {
                            // Not found: the word turns red, and checkerror makes the next space
                            // count it as an error.
                            if (!checkerror) {
                                checkerror = true;
                            }
                            descr.setText("----");

                            notes = words[words.length - 1];
                            checkSpell.setText(Html.fromHtml("<font color=red>" + notes + "</font>"));


                        }
                    }
                }catch (Exception ex){}

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The recognizer returns a list of results, and only the first is used. Request 300 fills
        // spellDescrip and 2000 fills speechTextView.
        if (requestCode == 300 && data != null) {
            // from speech to text
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            spellDescrip.setText(result.get(0));
        } else if (requestCode == 2000 && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            speechTextView.setText(result.get(0));
        }

        // A file chosen through attachtxt. Its text replaces spellDescrip; an empty file shows the
        // placeholder prompt instead. Any speech in progress is stopped first so the old text
        // stops playing.
        if (requestCode == 304 && resultCode == Activity.RESULT_OK) {
            // Reached only with RESULT_OK, where the picker returns the chosen document's Uri.
            Uri currentUri = data.getData();
            Log.e("rowan", currentUri.toString());
            String txt = readText(currentUri);
            if (TextUtils.isEmpty(txt)) {
                spellDescrip.setText("Attach Text or Share Text ....");
            } else {
                // Any reading in progress stops before the new text is set, so the old text does
                // not keep playing.
                if (speak) {
                    btnspeakVoice.setText("Speak");
                    speak = false;
                    TexttoSpeeching.Companion.speakStop(SMain.this);
                }
                spellDescrip.setText(txt);
            }
        }

    }

    public String readText(Uri selectedFile) {
        // Each line gets a trailing '\n', so a file with lines "ab" and "cd" becomes "ab\ncd\n".
        // If an IOException occurs, whatever was read so far is returned. An empty result makes
        // the caller show the placeholder.
        StringBuilder text = new StringBuilder();
        try (InputStream inputStream = getContentResolver().openInputStream(selectedFile);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text.toString();
    }


    public void TTS_speak(Context context, String toSpeak) {

        // setLanguage returns a LANG_ code, and the block below runs when the device locale has no
        // data or is not supported.
        int result = textToSpeech.setLanguage(Locale.getDefault());
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            textToSpeech.setLanguage(Locale.getDefault());
            float speed = PrefSpeed.Companion.readSpeed("speed", 1f);
            textToSpeech.setSpeechRate(speed);
            float pitch = PrefSpeed.Companion.readPitch("pitch", 1f);
            textToSpeech.setPitch(pitch);
        }

        // Rate and pitch come from PrefSpeed, default 1f, and are applied on every call, so
        // changes in settings take effect on the next tap.
        float speed = PrefSpeed.Companion.readSpeed("speed", 1f);
        textToSpeech.setSpeechRate(speed);
        float pitch = PrefSpeed.Companion.readPitch("pitch", 1f);
        textToSpeech.setPitch(pitch);
        // QUEUE_FLUSH drops anything still queued, so each tap starts fresh.
        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null, null);
        // Only when offline does the code check whether the current voice lacks installed data,
        // and if so asks the user to connect. If getVoice returns null, the exception leads to the
        // "error two" toast instead.
        if (!isConnectedToNetwork()) {
            try {
                if (textToSpeech.getVoice().getFeatures().contains(TextToSpeech.Engine.KEY_FEATURE_NOT_INSTALLED)) {
                    Toast.makeText(context, "please connect to the network first!", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(context, "error two", Toast.LENGTH_SHORT).show();
            }

        }

    }


    /**
     * Returns true only when an active network exists and reports itself connected; no network
     * gives false.
     */
    public boolean isConnectedToNetwork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo infoNetwork = connectivityManager.getActiveNetworkInfo();
        return infoNetwork != null && infoNetwork.isConnected();
    }

    // Resume the AdView.
    @Override
    protected void onResume() {
        // Only the AdMob banner is resumed and paused; the Facebook fallback is not.
        if (!adsstatus) {
            if (admobBanner != null) {
                admobBanner.resume();
            }
        }

        super.onResume();
    }

    // Pause the AdView.
    @Override
    public void onPause() {
        if (!adsstatus) {
            if (admobBanner != null) {
                admobBanner.pause();
            }
        }

        super.onPause();
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // The container's width in pixels. It is zero if the container has not been laid out yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp. For example, 1080 px at density 2.75 gives 392.7, which the cast
        // truncates to 392.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Resets the speak button and flag. The body is posted with runOnUiThread, so it may be called
     * from a non-UI thread.
     */
    public void done() {
        // change the speak button text to Speak
        this.runOnUiThread(new Runnable() {
            public void run() {
                btnspeakVoice.setText("Speak");
                speak = false;
                TexttoSpeeching.Companion.speakStop(SMain.this);
            }
        });
    }

    public void translate(final String word) {
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setTitle("Translating...");
        pd.show();

        // The word argument is passed between "auto" and the current spellDescrip text.
        TranslateAPI translateAPI = new TranslateAPI(
                "auto",   //Source Language
                word,      //Target Language
                spellDescrip.getText().toString());             //Query Text

        translateAPI.setTranslateListener(new TranslateAPI.TranslateListener() {
            @Override
            public void onSuccess(String translatedText) {
                // On success the translated text replaces spellDescrip. On failure the text is
                // left unchanged, and the dialog is dismissed in both cases.
                spellDescrip.setText("");
                spellDescrip.setText(translatedText);
                pd.dismiss();
            }

            @Override
            public void onFailure(String errorText) {
                pd.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Only the default "main" value lets back close the screen normally. Shared text or any
        // other "type" value opens SMainDashboard instead, without finishing this activity.
        if (text.equals("main")) {


            super.onBackPressed();
        } else {
            startActivity(new Intent(SMain.this, SMainDashboard.class));
        }

    }
}
