/*
 * Robolectric tests for MainActivity: cards and menus open their screens, back goes to
 * PurchaseActivity or ExitScreen, the interstitial gate works, and in-app updates run. The
 * interstitial test works through static state: AdSettings.showInterstitial, interstitialCount as
 * a cap and interstitialShownCount, plus InterstitialAd.nextAd as the ad a load hands over.
 * Premium is written to the isPremium_const preferences, and a resume makes the screen read it
 * again. The update test puts Play Core's FakeAppUpdateManager in place of the real update
 * manager.
 */
package com.cyveria.soundgenerator.sounddecibel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.ui.listeners.AdLoadCallback;

import com.cyveria.soundgenerator.sounddecibel.AdsIntegration.AboutUsActivity;
import com.cyveria.soundgenerator.sounddecibel.AdsIntegration.ExitScreen;
import com.cyveria.soundgenerator.sounddecibel.AdsIntegration.PurchaseActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import config.AdSettings;

import interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // The next screen started, past the system's permission requests.
    private static String nextScreen(MainActivity activity) {
        // Permission requests come through as intents with no component, so they are skipped.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // Null when no screen was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void setPremium() {
        // commit() writes synchronously, so the next resume sees the flag.
        RuntimeEnvironment.getApplication().getSharedPreferences("isPremium_const", Context.MODE_PRIVATE)
                .edit().putBoolean("isPremium", true).commit();
    }

    @Test
    public void cardsAndButtonOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without the microphone permission the meter asks for it and only hints.
        activity.findViewById(R.id.sound_meter).performClick();
        assertEquals("Give permission from app setting.", ShadowToast.getTextOfLatestToast());
        // Without permission, no screen is started.
        assertNull(nextScreen(activity));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.findViewById(R.id.sound_meter).performClick();
        assertEquals(SoundMeterActivity.class.getName(), nextScreen(activity));
        activity.findViewById(R.id.sound_generator).performClick();
        assertEquals(SoundGeneratorActivity.class.getName(), nextScreen(activity));
        activity.findViewById(R.id.bass_woofer).performClick();
        // The bass_woofer card opens SweepGeneratorActivity, and start_button opens
        // BassWooferTestActivity.
        assertEquals(SweepGeneratorActivity.class.getName(), nextScreen(activity));
        activity.findViewById(R.id.start_button).performClick();
        assertEquals(BassWooferTestActivity.class.getName(), nextScreen(activity));

        shadowOf(activity).clickMenuItem(R.id.action_about);
        assertEquals(AboutUsActivity.class.getName(), nextScreen(activity));
        activity.onBackPressed();
        // For a free user, back goes to the offer screen.
        assertEquals(PurchaseActivity.class.getName(), nextScreen(activity));
    }

    // With a cap of 1, the dismissed ad reaches it: resuming asks for no other until the cap is
    // lifted.
    @Test
    public void heldInterstitialShowsFirstAndItsDismissalOpensTheScreenAndCountsToTheCap() {
        AdSettings.showInterstitial = true;
        AdSettings.interstitialCount = 1;
        // Cap of 1 with none shown yet, so one ad may still be shown.
        AdSettings.interstitialShownCount = 0;
        InterstitialAd ad = new InterstitialAd();
        // The ad the next load will hand to the activity.
        InterstitialAd.nextAd = ad;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Lets the load deliver the ad to the activity.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.sound_generator).performClick();
        assertTrue(ad.shown);
        // The click shows the held ad instead of opening the screen.
        assertNull(nextScreen(activity));
        ad.callback.onDismissed();
        assertEquals(SoundGeneratorActivity.class.getName(), nextScreen(activity));
        // Dismissal opens the chosen screen and clears the held ad.
        assertNull(activity.interstitialAd);
        shadowOf(Looper.getMainLooper()).idle();

        InterstitialAd next = new InterstitialAd();
        InterstitialAd.nextAd = next;
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.interstitialAd);
        // Setting the cap to 0 lets the next resume load again.
        AdSettings.interstitialCount = 0;
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(next, activity.interstitialAd);
        // Only this static flag is reset afterwards.
        AdSettings.showInterstitial = false;
    }

    @Test
    public void premiumDropsTheAdAndBackOpensExit() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        InterstitialAd ad = new InterstitialAd();
        // Hands the activity an already loaded ad through the load callback.
        new AdLoadCallback(activity, 1).onLoaded(ad);
        setPremium();
        // The resume reads premium again and drops the held ad.
        controller.pause().resume();

        activity.findViewById(R.id.bass_woofer).performClick();
        assertFalse(ad.shown);
        // The card opens its screen directly, without showing the ad.
        assertEquals(SweepGeneratorActivity.class.getName(), nextScreen(activity));
        activity.onBackPressed();
        // For a premium user, back goes to the exit screen, not the offer.
        assertEquals(ExitScreen.class.getName(), nextScreen(activity));
    }

    @Test
    public void appUpdateStartsImmediateFlowAndCompletesDownload() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        FakeAppUpdateManager updates = new FakeAppUpdateManager(activity);
        // The fake replaces the manager the activity queries.
        activity.mAppManager = updates;
        // An immediate update with version code 13 is on offer.
        updates.setUpdateAvailable(13, AppUpdateType.IMMEDIATE);
        // Re-runs the update check with the fake in place; the idle lets its result arrive.
        activity.registerInstallListener();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(updates.isImmediateFlowVisible());

        updates.userAcceptsUpdate();
        updates.downloadStarts();
        updates.downloadCompletes();
        // After the download, pausing and resuming the screen makes it start the install.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(updates.isInstallSplashScreenVisible());
    }
}
