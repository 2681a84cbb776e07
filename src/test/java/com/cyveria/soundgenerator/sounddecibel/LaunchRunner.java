/*
 * Walks the app's screens as a launch would. It starts from the launcher intent, builds each
 * screen under Robolectric and idles the main looper. It then follows the first intent that screen
 * started, printing each screen's name. The walk ends when a screen starts nothing or when a class
 * comes up a second time, so a cycle ends it instead of looping.
 */
package com.cyveria.soundgenerator.sounddecibel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// README's Run command: starts the manifest's launcher activity and prints each screen it reaches.
@RunWith(RobolectricTestRunner.class)
public class LaunchRunner {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Set<String> reached = new HashSet<>();
        // Set.add returns false for a class already reached, which stops the loop on a cycle.
        while (intent != null && reached.add(intent.getComponent().getClassName())) {
            // asSubclass throws if the target is not an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Screen: " + screen.getSimpleName());
            // Lets delayed starts, such as the splash's, happen before the next intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Only the oldest started intent is followed; any later ones are ignored.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
