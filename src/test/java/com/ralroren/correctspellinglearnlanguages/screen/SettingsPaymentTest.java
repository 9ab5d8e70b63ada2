/*
 * Drives the settings, dashboard, payment and how-to screens under Robolectric and checks what
 * each one stores, shows or starts. Stored values are seeded and read straight from the named
 * preference files through prefs(), not through the screens. Clicks are checked through the Intent
 * each one queues on the activity's shadow. idle() runs main-looper work, such as ad load answers
 * and spinner callbacks, before any assertion that depends on it.
 */
package com.ralroren.correctspellinglearnlanguages.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralroren.correctspellinglearnlanguages.R;
import com.ralroren.correctspellinglearnlanguages.pref.PrefLanguage;
import com.ralroren.correctspellinglearnlanguages.pref.PrefSpeed;
import com.ralroren.correctspellinglearnlanguages.pref.SubscribePerrfrences;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsPaymentTest {
    /**
     * Robolectric gives each test a fresh application, so the preference files written here start
     * empty in every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The pref classes cache SharedPreferences statically; drop them so each test uses its own app's files. */
    @Before
    public void dropCachedPrefs() throws Exception {
        // Only fields of exactly the SharedPreferences type are reset, and setAccessible lets the
        // private ones be written.
        for (Class<?> c : new Class<?>[] {PrefLanguage.class, PrefSpeed.class, SubscribePerrfrences.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == SharedPreferences.class) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the next Intent the activity started, or null when the click started none; each call
     * takes one Intent off the shadow's queue.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void barsAndLanguagePickAreStored() {
        // SMain is built first so the test can check that a language picked in settings reaches
        // its changeLanguageTxt label.
        SMain main = Robolectric.buildActivity(SMain.class, new Intent().putExtra("type", "main")).setup().get();
        SSetting s = Robolectric.setupActivity(SSetting.class);
        ((SeekBar) s.findViewById(R.id.speedSeekbar)).setProgress(15);
        ((SeekBar) s.findViewById(R.id.pitchSeekbar)).setProgress(8);
        // The seek bars work in tenths: progress 15 is stored as 1.5 and shown as "Speed 1.5x",
        // and progress 8 becomes 0.8.
        assertEquals(1.5f, prefs("speedPitch").getFloat("speed", 0f), 0f);
        assertEquals("Speed 1.5x", ((TextView) s.findViewById(R.id.txtSpeed)).getText().toString());
        assertEquals(0.8f, prefs("speedPitch").getFloat("pitch", 0f), 0f);
        assertEquals("Pitch 0.8x", ((TextView) s.findViewById(R.id.txtPitch)).getText().toString());

        idle();
        ((Spinner) s.findViewById(R.id.languagespinner)).setSelection(1);
        // Idling after the selection lets the spinner's callback, which runs from the main looper,
        // write the choice before it is read back.
        idle();
        SharedPreferences lang = prefs("correctSpell");
        // Position 1 maps to the name France and the code fr, and the position is stored as well
        // so a reopened screen can restore it.
        assertEquals("France", lang.getString("langName", null));
        assertEquals("fr", lang.getString("code", null));
        assertEquals(1, lang.getInt("position", -1));
        assertEquals("France", ((TextView) main.findViewById(R.id.changeLanguageTxt)).getText().toString());
    }

    @Test
    public void reopeningRestoresBarsAndLanguageFromStoredValues() {
        // commit writes at once, so the activity sees these values when it is set up.
        prefs("speedPitch").edit().putFloat("speed", 1.5f).putFloat("pitch", 0.7f).commit();
        prefs("correctSpell").edit().putInt("position", 3).commit();
        SSetting s = Robolectric.setupActivity(SSetting.class);
        // Restoring reverses the tenths scale: 1.5 gives progress 15 and 0.7 gives 7, and the
        // stored position 3 selects Chinese.
        assertEquals(15, ((SeekBar) s.findViewById(R.id.speedSeekbar)).getProgress());
        assertEquals(7, ((SeekBar) s.findViewById(R.id.pitchSeekbar)).getProgress());
        assertEquals("Speed 1.5x", ((TextView) s.findViewById(R.id.txtSpeed)).getText().toString());
        assertEquals("Chinese", ((Spinner) s.findViewById(R.id.languagespinner)).getSelectedItem());
    }

    @Test
    public void linksOpenPrivacyPageStoreAndFeedbackMail() {
        SSetting s = Robolectric.setupActivity(SSetting.class);
        // Privacy opens an https page and the store link uses the market scheme.
        Intent privacy = click(s, R.id.btnPrivacyPolicy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https", privacy.getData().getScheme());
        Intent site = click(s, R.id.btnOurSite);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("market", site.getData().getScheme());
        Intent chooser = click(s, R.id.btnTermOfUse);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The feedback button wraps an ACTION_SEND mail in a chooser, so the mail Intent is
        // unwrapped from EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("developer@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void missingAppsFallBackToToastAndToWebStore() {
        // With activity checking on, an Intent that no registered activity resolves throws instead
        // of being recorded, which is the case the screen's fallbacks handle.
        shadowOf(app).checkActivities(true);
        SSetting s = Robolectric.setupActivity(SSetting.class);
        s.findViewById(R.id.btnPrivacyPolicy).performClick();
        // No browser is registered yet, so the privacy page cannot open and a toast is shown
        // instead.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No application can handle"));
        ComponentName browser = new ComponentName("web.browser", "web.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        // The browser handles only https VIEW intents, so the market link still fails and the
        // store button falls back to the store's web page, which is the Intent recorded.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        Intent store = click(s, R.id.btnOurSite);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.correctspellinglearnlanguages",
                store.getDataString());
    }

    @Test
    public void unpaidFallsBackToFacebookBannerAndBackFinishesWithNoAdLoaded() {
        SSetting s = Robolectric.setupActivity(SSetting.class);
        // Ad loads answer on the main looper, so idling lets their failure callbacks run before
        // visibility is checked: the first container is hidden and the banner container shows one
        // child view.
        idle();
        assertEquals(View.GONE, s.findViewById(R.id.ad_view_container).getVisibility());
        ViewGroup banner = s.findViewById(R.id.banner_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        s.findViewById(R.id.btnBack).performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void paidHidesBannersAndBackFinishesDirectly() {
        // A true status in the payed file marks the user as paid, and then both ad containers stay
        // hidden.
        prefs("payed").edit().putBoolean("status", true).commit();
        SSetting s = Robolectric.setupActivity(SSetting.class);
        idle();
        assertEquals(View.GONE, s.findViewById(R.id.ad_view_container).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.banner_container).getVisibility());
        s.findViewById(R.id.btnBack).performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void dashboardOpensMainPaymentAndHowTo() {
        SMainDashboard d = Robolectric.setupActivity(SMainDashboard.class);
        // Start opens SMain with type main, and subscribe and use open WPayment and SHow, each
        // checked through the component class of the queued Intent.
        Intent start = click(d, R.id.start);
        assertEquals(SMain.class.getName(), start.getComponent().getClassName());
        assertEquals("main", start.getStringExtra("type"));
        assertEquals(WPayment.class.getName(), click(d, R.id.subcribe).getComponent().getClassName());
        assertEquals(SHow.class.getName(), click(d, R.id.use).getComponent().getClassName());
    }

    @Test
    public void paymentWithoutBillingKeepsDefaultsAndCloses() {
        WPayment p = Robolectric.setupActivity(WPayment.class);
        // Without billing no product details arrive, so after idling the labels keep their
        // defaults: Monthly, and "-" for the prices.
        idle();
        assertEquals("Monthly", ((TextView) p.findViewById(R.id.txt1)).getText().toString());
        assertEquals("-", ((TextView) p.findViewById(R.id.price1)).getText().toString());
        assertEquals("-", ((TextView) p.findViewById(R.id.price3)).getText().toString());
        p.findViewById(R.id.close).performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void howToShowsUsageText() {
        SHow h = Robolectric.setupActivity(SHow.class);
        // The content root's first child is the scrolling container, and its first child is the
        // TextView holding the usage text.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) h.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) scroll.getChildAt(0)).getText().toString().startsWith("How to use"));
    }
}
