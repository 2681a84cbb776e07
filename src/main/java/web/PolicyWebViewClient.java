package web;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyveria.soundgenerator.sounddecibel.AdsIntegration.PrivacyPolicyActivity;

/**
 * Keeps the policy's links in the screen's web view and shows a wait dialog while a page loads.
 */
public final class PolicyWebViewClient extends WebViewClient {
    public final PrivacyPolicyActivity activity;

    public PolicyWebViewClient(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    /**
     * Loading the link here and returning true keeps navigation inside this web view, so no
     * browser is opened.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // A closing screen gets no new dialog.
        if (this.activity.pageLoading && PrivacyPolicyActivity.loadingDialog == null) {
            PrivacyPolicyActivity.loadingDialog = ProgressDialog.show(this.activity, null, this.activity.loadingMessage, true);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // The dialog field is static; setting it back to null lets the next onPageStarted show a
        // fresh one, and a finish with no dialog does nothing.
        if (PrivacyPolicyActivity.loadingDialog != null) {
            PrivacyPolicyActivity.loadingDialog.dismiss();
            PrivacyPolicyActivity.loadingDialog = null;
        }
    }
}
