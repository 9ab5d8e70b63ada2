/*
 * Robolectric tests that drive SMain through its views. setUp writes preferences so that every
 * test begins unsubscribed, in English, with the voice switch off. start builds the activity and
 * drains the main looper, and click does the same after each tap. Results are read from view
 * texts, from toasts and from the shadows of SMain's speech engine and media players. tearDown
 * clears "translate.url", the property TranslateAPI reads for its endpoint, so a value set by one
 * test does not reach the next.
 */
package com.ralroren.correctspellinglearnlanguages.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralroren.correctspellinglearnlanguages.R;
import com.ralroren.correctspellinglearnlanguages.pref.PrefLanguage;
import com.ralroren.correctspellinglearnlanguages.pref.PrefSwitch;
import com.ralroren.correctspellinglearnlanguages.pref.SubscribePerrfrences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SMainTest {

    /**
     * The activity under test. start sets it, text and click read it, and
     * closingTheScreenReleasesSpeechAndSounds sets it directly.
     */
    private SMain main;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // These are written before any activity is built. A test that needs another value
        // overwrites one before calling start, as the French and paid-user tests do.
        SubscribePerrfrences.Companion.init(app);
        SubscribePerrfrences.Companion.writebool("status", false);
        PrefLanguage.Companion.init(app);
        PrefLanguage.Companion.writeLanguages("code", "en");
        PrefLanguage.Companion.writeLanguages("langName", "English");
        PrefSwitch.Companion.init(app);
        PrefSwitch.Companion.writeSwitchState("switch", 0);
        // Any sound the app loads plays for 100 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void tearDown() {
        System.clearProperty("translate.url");
    }

    private SMain start(Intent intent) {
        // setup takes the activity through create, start and resume. idle then runs whatever those
        // steps posted to the main looper.
        main = Robolectric.buildActivity(SMain.class, intent).setup().get();
        idle();
        return main;
    }

    private SMain start() {
        // The default launch carries type "main", as the dashboard sends.
        // backFromInsideTheAppFinishes relies on this.
        return start(new Intent(RuntimeEnvironment.getApplication(), SMain.class).putExtra("type", "main"));
    }

    private static void idle() {
        // Runs only the tasks already due; it does not move the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        // Idling after the click lets work posted by the handler finish before the assertions.
        main.findViewById(id).performClick();
        idle();
    }

    @Test
    public void speakTabTakesTextFromClipboardFileShareAndClear() throws Exception {
        start();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "pasted words"));
        click(R.id.paste);
        assertEquals("pasted words", text(R.id.spellDescrip));

        click(R.id.attachtxt);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // The file pick is expected under request code 304.
        assertEquals(304, pick.requestCode);
        File file = File.createTempFile("attach", ".txt");
        Files.write(file.toPath(), "first line\nsecond line".getBytes());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Every line is appended followed by a newline, the last one included. So the two-line
        // file "first line\nsecond line" reads back with a trailing "\n".
        assertEquals("first line\nsecond line\n", text(R.id.spellDescrip));
        // An empty field takes the file's text as well.
        ((TextView) main.findViewById(R.id.spellDescrip)).setText("");
        click(R.id.attachtxt);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        assertEquals("first line\nsecond line\n", text(R.id.spellDescrip));

        click(R.id.clear);
        // Clearing puts the placeholder text back rather than leaving the field empty.
        assertEquals("Attach or Share Text to Speak ....", text(R.id.spellDescrip));

        // Shared text opens the screen with it; back then goes to the dashboard.
        start(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "shared words")
                .setClass(RuntimeEnvironment.getApplication(), SMain.class));
        assertEquals("shared words", text(R.id.spellDescrip));
        main.onBackPressed();
        // This launch has no type "main", so back opens the dashboard instead of just finishing.
        assertEquals(SMainDashboard.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFromInsideTheAppFinishes() {
        start().onBackPressed();
        assertTrue(main.isFinishing());
        // A null next activity shows that back started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void closingTheScreenReleasesSpeechAndSounds() {
        ActivityController<SMain> controller = Robolectric.buildActivity(SMain.class,
                new Intent(RuntimeEnvironment.getApplication(), SMain.class).putExtra("type", "main")).setup();
        main = controller.get();
        // Takes the activity all the way to destroy. A media player in END state has been
        // released, and the engine must report that it was shut down.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(main.textToSpeech).isShutdown());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(main.mediaPlayerRight).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(main.mediaPlayerWrong).getState());
    }

    @Test
    public void speakReadsTheTextAloudHighlightsAndStops() {
        PrefLanguage.Companion.writeLanguages("code", "fr");
        start();
        // The voice is set on SMain's own engine before the tap.
        // speakWithoutAnInstalledVoiceAsksForTheDownload shows that without one the tap only shows
        // a toast.
        main.textToSpeech.setVoice(new Voice("fr", Locale.FRENCH, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL,
                false, Collections.emptySet()));
        ((TextView) main.findViewById(R.id.spellDescrip)).setText("bonjour tout le monde");
        TextView button = main.findViewById(R.id.btnspeakVoice);

        click(R.id.btnspeakVoice);
        assertEquals("Stop", button.getText().toString());
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The tap made a new engine, and nothing is spoken until its init listener reports
        // SUCCESS, which is triggered by hand here.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("bonjour tout le monde", tts.getLastSpokenText());
        assertEquals(Locale.FRENCH, tts.getCurrentLanguage());
        // Characters 8 to 12 of "bonjour tout le monde" are "tout".
        tts.getUtteranceProgressListener().onRangeStart("spellDescrip", 8, 12, 0);
        Spanned shown = (Spanned) ((TextView) main.findViewById(R.id.spellDescrip)).getText();
        BackgroundColorSpan[] spans = shown.getSpans(0, shown.length(), BackgroundColorSpan.class);
        // Exactly one span is present, because each range rebuilds the text from plain.
        assertEquals(1, spans.length);
        assertEquals(8, shown.getSpanStart(spans[0]));
        assertEquals(12, shown.getSpanEnd(spans[0]));

        click(R.id.btnspeakVoice);
        assertEquals("Speak", button.getText().toString());
        // The second tap stops the utterance and shuts down the engine that was speaking.
        assertTrue(tts.isShutdown());

        // Left alone, the utterance ends by itself and the button comes back.
        click(R.id.btnspeakVoice);
        ShadowTextToSpeech second = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        second.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Stop", button.getText().toString());
        // Idling lets the finished utterance's completion reach the UI thread: the button reads
        // Speak again and the highlight is gone.
        idle();
        assertEquals("Speak", button.getText().toString());
        assertEquals("bonjour tout le monde", text(R.id.spellDescrip));
    }

    @Test
    public void speakWithoutAnInstalledVoiceAsksForTheDownload() {
        start();
        TextToSpeech before = ShadowTextToSpeech.getLastTextToSpeechInstance();
        click(R.id.btnspeakVoice);
        assertEquals("Language Model Need to be Downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals("Speak", text(R.id.btnspeakVoice));
        // The same last instance means the tap created no new engine.
        assertEquals(before, ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void listenTabWritesWhatWasSaidAndReadsItBack() {
        start();
        click(R.id.btnListen_listen);
        assertEquals("Please enter text first", ShadowToast.getTextOfLatestToast());

        click(R.id.btnListenSpeak);
        ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.intent.getAction());
        // Speech recognition is expected under request code 2000.
        assertEquals(2000, ask.requestCode);
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("hello world", "yellow world")));
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, heard);
        // Only the first recognition result is used; "yellow world" is ignored.
        assertEquals("hello world", text(R.id.speechTextView));

        click(R.id.btnListen_listen);
        assertEquals("hello world", shadowOf(main.textToSpeech).getLastSpokenText());
    }

    private void type(String keys) {
        EditText edit = main.findViewById(R.id.writeEditText);
        for (char c : keys.toCharArray()) {
            edit.append(String.valueOf(c));
        }
    }

    /** The colour the checked word shows in: its own span's, else the view's. */
    private int spellColor() {
        TextView view = main.findViewById(R.id.checkSpell);
        Spanned word = (Spanned) view.getText();
        ForegroundColorSpan[] spans = word.getSpans(0, word.length(), ForegroundColorSpan.class);
        // Falls back to the view's own colour when the word carries no span.
        return spans.length > 0 ? spans[0].getForegroundColor() : view.getCurrentTextColor();
    }

    @Test
    public void writeTabChecksEachWordCountsMistakesAndPlaysSounds() {
        start();
        click(R.id.btnWrite);
        // Checking the switch stores 1 under "switch"; the sound assertions below depend on it.
        main.voiceSwitch.setChecked(true);
        assertEquals(1, PrefSwitch.Companion.readSwitchState("switch", 0));

        type("the ");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(main.mediaPlayerRight).getState());
        type("Cat");
        // "Cat" is found although it is typed with a capital. Its word type is shown while it is
        // still being typed, before any space.
        assertEquals("noun", text(R.id.descr));
        assertEquals("Cat", text(R.id.checkSpell));
        assertEquals(Color.WHITE, spellColor());
        type(" ");
        assertEquals("0", text(R.id.errorCountText));

        type("catt");
        // An unknown word shows "----" as its description and turns red, where a found word shows
        // white.
        assertEquals("----", text(R.id.descr));
        assertEquals("catt", text(R.id.checkSpell));
        assertEquals(Color.RED, spellColor());
        type(" ");
        // Mistakes are counted when the space ends a word: "catt " raises the count from 0 to 1.
        assertEquals("1", text(R.id.errorCountText));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(main.mediaPlayerWrong).getState());

        // A deletion drops the pending mistake, so a fixed word is not counted.
        type("dogg");
        EditText edit = main.findViewById(R.id.writeEditText);
        // Removes the last "g", leaving "dog", so the space that follows ends a correct word.
        edit.getText().delete(edit.length() - 1, edit.length());
        type(" ");
        assertEquals("1", text(R.id.errorCountText));

        click(R.id.btnListenWriting);
        // The whole typed text is spoken as it stands, trailing space included.
        assertEquals("the Cat catt dog ", shadowOf(main.textToSpeech).getLastSpokenText());
    }

    @Test
    public void tabsSwitchLayoutsAndEveryFourthTapPassesTheAdGate() {
        start();
        // adsCount is static and survives across tests, so it is reset here.
        SMain.adsCount = 0;
        click(R.id.btnListen);
        assertEquals(View.VISIBLE, main.listenLayout.getVisibility());
        assertEquals(View.GONE, main.speakLayout.getVisibility());
        // The status bar colour changes with the tab.
        assertEquals(main.getColor(R.color.sp3), main.getWindow().getStatusBarColor());
        click(R.id.btnWrite);
        assertEquals(View.VISIBLE, main.writingLayout.getVisibility());
        assertEquals(View.GONE, main.listenLayout.getVisibility());
        click(R.id.btnListen);
        // Three tab taps raise the count to 3. The fourth, below, resets it to 0.
        assertEquals(3, SMain.adsCount);
        // No interstitial could load, so the fourth tap acts at once and the count starts over.
        click(R.id.btnSpeak);
        assertEquals(0, SMain.adsCount);
        assertEquals(View.VISIBLE, main.speakLayout.getVisibility());
        assertEquals(View.GONE, main.listenLayout.getVisibility());
        assertEquals("English", text(R.id.changeLanguageTxt));
    }

    @Test
    public void paidUserSeesNoAdsAndTabsSwitchDirectly() {
        SubscribePerrfrences.Companion.writebool("status", true);
        start();
        SMain.adsCount = 0;
        // A paid user gets no banner area at all.
        assertEquals(View.GONE, main.findViewById(R.id.banner_container).getVisibility());
        click(R.id.btnWrite);
        assertEquals(View.VISIBLE, main.writingLayout.getVisibility());
        // The count stays 0, because for a paid user tab taps do not go through the ad counter.
        assertEquals(0, SMain.adsCount);
    }
}
