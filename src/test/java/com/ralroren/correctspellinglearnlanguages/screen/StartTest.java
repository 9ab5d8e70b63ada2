/*
 * Checks the splash screen for an unpaid user: the screen waits five seconds of main-looper time,
 * then opens the dashboard and finishes.
 */
package com.ralroren.correctspellinglearnlanguages.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralroren.correctspellinglearnlanguages.pref.SubscribePerrfrences;
import com.ralroren.correctspellinglearnlanguages.utils.FaceBookMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void unpaidStartOpensDashboardAfterFiveSeconds() {
        // The application reports no ad status before the splash runs, which puts the test on the
        // unpaid path.
        assertFalse(((FaceBookMain) RuntimeEnvironment.getApplication()).getAdsstatus());
        SSplash splash = Robolectric.setupActivity(SSplash.class);
        // At 4.9 s of looper time the splash is still open. The next 100 ms reaches the 5 s mark,
        // when the splash starts SMainDashboard and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SMainDashboard.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Billing is unavailable here, so the paid flag stays unset.
        assertFalse(SubscribePerrfrences.Companion.readbool("status", false));
    }
}
