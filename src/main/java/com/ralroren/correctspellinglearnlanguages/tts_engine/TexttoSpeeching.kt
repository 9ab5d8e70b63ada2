/*
 * Holds at most one speech engine in a shared static slot. speak first shuts down any earlier
 * engine, then builds a new one whose init callback sets the locale, the stored speed and pitch,
 * and a progress listener before speaking. The callback acts only if its engine is still the one
 * in the slot, so a later speak or speakStop that comes before init finishes leaves the old
 * callback doing nothing.
 */
package com.ralroren.correctspellinglearnlanguages.tts_engine

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.widget.TextView
import com.ralroren.correctspellinglearnlanguages.pref.PrefSpeed
import com.ralroren.correctspellinglearnlanguages.screen.SMain
import java.util.Locale

class TexttoSpeeching {
    companion object {
        const val UTTERANCE_ID = "spellDescrip"
        private var textToSpeech: TextToSpeech? = null

        /**
         * Reads the text aloud in the given locale at the stored speed and pitch. While it reads,
         * the word being spoken is highlighted in the view; at the end sMain.done() resets the button.
         */
        fun speak(context: Context, activity: Activity, sMain: SMain, text: String, view: TextView, locale: Locale) {
            speakStop(context)
            PrefSpeed.init(context)
            var engine: TextToSpeech? = null
            // The callback reads engine rather than capturing the constructor's result, which does
            // not exist yet. If init were reported during construction, engine would still be null
            // and the null check skips speaking.
            engine = TextToSpeech(context) { status ->
                val tts = engine
                // Identity, not equality: it compares against whatever the slot holds now.
                if (status == TextToSpeech.SUCCESS && tts != null && tts === textToSpeech) {
                    tts.language = locale
                    tts.setSpeechRate(PrefSpeed.readSpeed("speed", 1f)!!)
                    tts.setPitch(PrefSpeed.readPitch("pitch", 1f)!!)
                    tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                        override fun onStart(utteranceId: String?) {}

                        override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
                            // Each range builds a fresh span over the plain text, so only the word
                            // now being spoken stays highlighted.
                            activity.runOnUiThread {
                                val spannable = SpannableString(text)
                                spannable.setSpan(BackgroundColorSpan(Color.YELLOW), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                view.text = spannable
                            }
                        }

                        override fun onDone(utteranceId: String?) {
                            activity.runOnUiThread { view.text = text }
                            sMain.done()
                        }

                        @Deprecated("Deprecated in Java")
                        override fun onError(utteranceId: String?) {
                            sMain.done()
                        }
                    })
                    // QUEUE_FLUSH drops anything still queued on this engine. The id matches the
                    // one the listener receives.
                    tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID)
                }
            }
            // This must follow construction, because the identity check in the callback compares
            // against this slot.
            textToSpeech = engine
        }

        /**
         * stop, then shutdown, then clearing the slot. Once the slot is cleared, a pending init
         * callback fails its identity check and says nothing.
         */
        fun speakStop(context: Context) {
            textToSpeech?.stop()
            textToSpeech?.shutdown()
            textToSpeech = null
        }
    }
}
