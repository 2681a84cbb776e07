// Stand-in for Google Mobile Ads' ad WebView: a WebView that runs the ads' scripts.
package app.task;

import android.content.Context;
import android.webkit.WebView;

public final class CustomWebView extends WebView {
    public CustomWebView(Context context) {
        super(context);
    }
}
