/*
 * Robolectric tests for AboutUsActivity: the version label, the share, rate and policy rows, the
 * licences dialog and the up arrow. Each test opens a fresh screen and clicks views found by raw
 * resource ids, then reads what the shadow recorded. Started intents are taken one at a time with
 * getNextStartedActivity, so each click's intent is checked before the next click.
 */
package com.cyveria.soundgenerator.sounddecibel.AdsIntegration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    private AboutUsActivity open() {
        // setup() runs create, start and resume, so click listeners and texts are in place.
        return Robolectric.buildActivity(AboutUsActivity.class).setup().get();
    }

    @Test
    public void rowsShareRateAndOpenPolicy() {
        AboutUsActivity activity = open();
        assertEquals("1.2.0", ((TextView) activity.findViewById(2131296842)).getText().toString());

        activity.findViewById(2131296378).performClick();
        // getNextStartedActivity removes the oldest recorded intent, so the next check sees only
        // later starts.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must end with this package's id, so the link points at this app.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));

        activity.findViewById(2131296377).performClick();
        // The store scheme is tried first, with this app's package as the id.
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getData().toString());

        activity.termsText.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateFallsBackToTheWebListingWithoutAStore() {
        AboutUsActivity activity = open();
        // checkActivities(true) makes startActivity throw for any intent no activity resolves.
        // Only the https listing is registered below, so the store URI fails and the screen has to
        // fall back.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);

        activity.findViewById(2131296377).performClick();
        // The fallback is the https listing that the registered browser entry can open.
        assertEquals("https", shadowOf(activity).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void licencesDialogShowsTheNoticesAndCloses() {
        AboutUsActivity activity = open();
        activity.findViewById(2131296375).performClick();
        // getLatestDialog returns the most recently shown dialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(2131820727), shadowOf(dialog).getTitle().toString());
        WebView webView = (WebView) shadowOf(dialog).getView();
        // The dialog's view is a WebView fed through loadDataWithBaseURL; data holds the HTML it
        // was given.
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("LicensesDialog"));
        assertTrue(html.contains(activity.getString(2131820726)));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dismissal runs through the main looper, so it is idled before the check.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void upArrowClosesTheScreen() {
        ActivityController<AboutUsActivity> controller = Robolectric.buildActivity(AboutUsActivity.class).setup();
        // The up arrow reports it was handled and leaves the screen finishing.
        assertTrue(controller.get().onSupportNavigateUp());
        assertTrue(controller.get().isFinishing());
    }
}
