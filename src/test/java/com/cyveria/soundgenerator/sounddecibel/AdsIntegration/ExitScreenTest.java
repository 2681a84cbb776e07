/*
 * Robolectric tests for ExitScreen's buttons, back press, rate row and the ad shown in its native
 * container. The screen reads the static AdSettings flags when it opens, so each ad test sets them
 * before open() and resetFlags() clears them afterwards. Started intents are read from the shadow,
 * and the lifecycle is driven through the controller that open() keeps.
 */
package com.cyveria.soundgenerator.sounddecibel.AdsIntegration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;

import com.cyveria.soundgenerator.sounddecibel.R;

import config.AdSettings;

import i1.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    /**
     * Holds the most recent screen; open() replaces it, so a test must destroy the old screen
     * before it opens another.
     */
    private ActivityController<ExitScreen> controller;

    private ExitScreen open() {
        controller = Robolectric.buildActivity(ExitScreen.class).setup();
        // Runs work posted to the main looper, such as ad loading, before the test looks at the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @After
    public void resetFlags() {
        // AdSettings fields are static and outlive a test; only these two flags are reset here.
        AdSettings.showNative = false;
        AdSettings.showBanner = false;
    }

    @Test
    public void leaveStayAndBackCloseTheScreen() {
        ExitScreen screen = open();
        screen.findViewById(R.id.btn_leave).performClick();
        assertTrue(screen.isFinishing());
        // Each button needs a fresh screen, because the previous one is already finishing.
        controller.destroy();
        screen = open();
        screen.findViewById(R.id.btn_stay).performClick();
        assertTrue(screen.isFinishing());
        controller.destroy();
        screen = open();
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rateOpensTheStoreListing() {
        ExitScreen screen = open();
        screen.findViewById(R.id.row_rate).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://details?id=" + screen.getPackageName()), intent.getData());
        // Rating opens the listing but leaves the exit screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void rateFallsBackToTheWebListingWithoutAStore() {
        ExitScreen screen = open();
        // Unresolved intents now throw; only the https listing has a handler, so the store URI
        // fails and the screen falls back.
        shadowOf(screen.getApplication()).checkActivities(true);
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + screen.getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        screen.findViewById(R.id.row_rate).performClick();
        assertEquals(web, shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void nativeAdThatNeverFillsLeavesTheButtonsWorking() {
        // With both flags on, no banner takes the native ad's place: while the native ad never
        // fills, the container stays empty and both ad fields stay null.
        AdSettings.showNative = true;
        AdSettings.showBanner = true;
        ExitScreen screen = open();
        FrameLayout container = screen.findViewById(R.id.ad_native_container);
        assertEquals(0, container.getChildCount());
        assertNull(screen.nativeAd);
        assertNull(screen.bannerAd);
        screen.findViewById(R.id.btn_stay).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bannerFillsTheContainerAndFollowsTheScreen() {
        AdSettings.showBanner = true;
        ExitScreen screen = open();
        AdView banner = screen.bannerAd;
        FrameLayout container = screen.findViewById(R.id.ad_native_container);
        // The banner is put into the native container as its first child.
        assertSame(banner, container.getChildAt(0));
        controller.pause();
        // The banner follows the screen's pause and resume through its paused flag.
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        // The controller has to go through pause and stop before destroy; destroying the screen
        // marks the banner destroyed.
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
    }
}
