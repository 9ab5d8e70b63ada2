/*
 * Runs SMain's translation flow against a local HTTP server that the test starts, and points the
 * translator at it through the translate.url system property. Each test begins unpaid, with "Good
 * morning" shown. The progress dialog that the flow opens is polled until it hides, which marks
 * that the answer, good or failed, has reached the main thread.
 */
package com.ralroren.correctspellinglearnlanguages.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralroren.correctspellinglearnlanguages.R;
import com.ralroren.correctspellinglearnlanguages.pref.SubscribePerrfrences;
import com.ralroren.correctspellinglearnlanguages.translate.CopyLanguages;
import com.ralroren.stubs.translate.TranslateStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    private TranslateStubServer server;
    private SMain main;
    private TextView spellDescrip;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and port() reads it back to build the URL.
        server = TranslateStubServer.start(0);
        System.setProperty("translate.url", "http://127.0.0.1:" + server.port() + "/translate");
        SubscribePerrfrences.Companion.init(RuntimeEnvironment.getApplication());
        SubscribePerrfrences.Companion.writebool("status", false);
        main = Robolectric.buildActivity(SMain.class,
                new Intent(RuntimeEnvironment.getApplication(), SMain.class).putExtra("type", "main")).setup().get();
        spellDescrip = main.findViewById(R.id.spellDescrip);
        spellDescrip.setText("Good morning");
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property sends later requests back to the default endpoint.
        System.clearProperty("translate.url");
    }

    /** Lets the request run on its thread and its answer reach the main thread, for at most 10 s. */
    private void awaitAnswer(Dialog progress) {
        long end = SystemClock.uptimeMillis() + 10_000;
        // The answer comes from a background thread and is posted to the main looper. Each pass
        // runs the queued main-thread work, then sleeps briefly to give the request thread time.
        while (progress.isShowing() && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void pickingALanguageTranslatesTheText() {
        main.findViewById(R.id.selectlanguage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CopyLanguages dialog = (CopyLanguages) main.getSupportFragmentManager().findFragmentByTag("All CopyModelLanguages");
        RecyclerView list = dialog.requireView().findViewById(R.id.LanRecycleview);
        ((EditText) dialog.requireView().findViewById(R.id.Search_Langugage)).setText("fREn");
        // The RecyclerView has no parent size here, so it is measured and laid out by hand.
        // Without a layout, no view holder exists for position 0.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("French", ((TextView) row.itemView.findViewById(R.id.nameLanRow)).getText().toString());

        row.itemView.performClick();
        // The row click starts the translation and shows a progress dialog, which is picked up as
        // the latest dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        awaitAnswer(progress);
        // The server's answer replaces the text, and the language dialog has been dismissed.
        assertEquals("Bon matin", spellDescrip.getText().toString());
        assertFalse(progress.isShowing());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void failedTranslationKeepsTheText() {
        // With the server stopped, the connection fails and the failure is reported, so the text
        // stays as it was while the progress dialog still closes.
        server.stop();
        main.translate("fr");
        Dialog progress = ShadowDialog.getLatestDialog();
        awaitAnswer(progress);
        assertFalse(progress.isShowing());
        assertEquals("Good morning", spellDescrip.getText().toString());
    }
}
