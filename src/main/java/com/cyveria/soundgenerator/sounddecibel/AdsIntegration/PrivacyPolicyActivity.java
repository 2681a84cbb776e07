/*
 * Shows a web page in a full-screen WebView with no title bar. onCreate gives the view a
 * PolicyWebViewClient that holds this activity. It turns on wide viewport, overview mode and zoom
 * so the page fits the screen width yet can be enlarged, then loads the page. Back clears
 * pageLoading and finishes without calling super.
 */
package com.cyveria.soundgenerator.sounddecibel.AdsIntegration;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyveria.soundgenerator.sounddecibel.R;

import web.PolicyWebViewClient;

public class PrivacyPolicyActivity extends AppCompatActivity
{
    public final String loadingMessage = "Fetching Privacy & Policy";
    public static Dialog loadingDialog;
    /**
     * Starts true and is cleared only by onBackPressed, just before the activity finishes.
     */
    public boolean pageLoading = true;
    public WebView policyWebView;

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The title bar must be removed before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.activity_privacy_policy);
        this.policyWebView = this.findViewById(R.id.policy_web_view);
        this.policyWebView.setWebViewClient(new PolicyWebViewClient(this));
        this.policyWebView.getSettings().setUseWideViewPort(true);
        this.policyWebView.getSettings().setLoadWithOverviewMode(true);
        this.policyWebView.getSettings().setSupportZoom(true);
        this.policyWebView.getSettings().setBuiltInZoomControls(true);
        this.policyWebView.loadUrl("https://policy.example/privacy");
    }

    @Override
    public final void onBackPressed()
    {
        this.pageLoading = false;
        this.finish();
    }
}
