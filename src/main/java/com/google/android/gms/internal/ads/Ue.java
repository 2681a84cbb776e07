package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Opens a link tapped in the notices dialog in the browser instead of a new web view window.
 */
public final class Ue extends WebChromeClient {
    public final Context context;

    public Ue(Context context) {
        this.context = context;
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // The link under the touch that asked for a new window.
        String link = view.getHitTestResult().getExtra();
        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // False means no window is created here; the link opens in another app.
        return false;
    }
}
