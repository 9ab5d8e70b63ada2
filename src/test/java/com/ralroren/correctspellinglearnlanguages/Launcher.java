/*
 * Resolves the launcher activity by querying the package manager with a MAIN/LAUNCHER intent
 * limited to the app's own package, then builds it through Robolectric and prints it. It then
 * moves the main looper's clock forward so that delayed posts run, takes the intent of the
 * activity that was started, builds that activity and prints it too. print walks the view tree
 * depth first.
 */
package com.ralroren.correctspellinglearnlanguages;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a device would, with Robolectric as the host: opens the manifest's launcher
 * activity, lets the splash's 5 s pass, and prints the screen it lands on with its texts.
 * Run it with: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String splash = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).activityInfo.name;
        Activity first = Robolectric.buildActivity(Class.forName(splash).asSubclass(Activity.class), launch).setup().get();
        print(first);
        // Moves the paused looper's clock forward 5 s and runs every task that falls due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The splash must have started an activity within those 5 s. Otherwise this returns null
        // and the next line throws.
        Intent next = shadowOf(first).getNextStartedActivity();
        print(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get());
    }

    private static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // An INVISIBLE or GONE view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews as well, so their non-empty texts print. The indent
        // never grows, so every line sits at the same depth.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
