/*
 * Robolectric test for PrivacyPolicyActivity's web view client: links stay in the screen's web
 * view, a wait dialog opens and closes around a page load, and a closing screen opens none. The
 * dialog lives in the static loadingDialog field, so it is read from the class, not from the
 * activity.
 */
package com.cyveria.soundgenerator.sounddecibel.AdsIntegration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void loadsThePolicyWithAWaitDialogAndBackCloses() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // On create the screen loads its policy over https.
        assertTrue(shadowOf(activity.policyWebView).getLastLoadedUrl().startsWith("https://"));
        // The client the screen installed on its web view; its callbacks are called directly
        // below.
        WebViewClient client = shadowOf(activity.policyWebView).getWebViewClient();

        // A link stays in the screen's own web view.
        assertTrue(client.shouldOverrideUrlLoading(activity.policyWebView, "https://policy.example/terms"));
        // Returning true means the web view loads the link itself, so the link becomes the last
        // loaded URL.
        assertEquals("https://policy.example/terms", shadowOf(activity.policyWebView).getLastLoadedUrl());

        client.onPageStarted(activity.policyWebView, "https://policy.example/terms", null);
        // onPageStarted stored the shown dialog in the static field.
        Dialog dialog = PrivacyPolicyActivity.loadingDialog;
        assertTrue(dialog.isShowing());
        client.onPageFinished(activity.policyWebView, "https://policy.example/terms");
        // onPageFinished dismisses the dialog; the field is cleared too, so a later start can open
        // a new one.
        assertFalse(dialog.isShowing());

        activity.onBackPressed();
        // After back the screen is finishing, and the next page start must leave loadingDialog
        // null.
        assertTrue(activity.isFinishing());
        // A closing screen shows no new dialog.
        client.onPageStarted(activity.policyWebView, "https://policy.example/other", null);
        assertNull(PrivacyPolicyActivity.loadingDialog);
    }
}
