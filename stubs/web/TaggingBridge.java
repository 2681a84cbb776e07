// Stand-in for Google Mobile Ads' tagging bridge: the web view that receives results.
package web;

import android.webkit.WebView;

public class TaggingBridge {
    public WebView webView;
}
