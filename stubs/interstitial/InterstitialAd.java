// Stand-in for Google Mobile Ads' InterstitialAd: a load never fills unless a test hands an ad in.
package interstitial;

import adsdk.AdLoadError;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import i1.AdRequest;

import support.ScreenCallback;

public class InterstitialAd {
    // Only a test sets it: the ad the next load fills with.
    public static InterstitialAd nextAd;
    public ScreenCallback callback;
    public boolean shown;

    // No network ads here: unless a test handed one in, the load reports "no fill" on the main
    // thread.
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback loadCallback) {
        InterstitialAd ad = nextAd;
        nextAd = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) {
                loadCallback.onLoadFailed(new AdLoadError());
            } else {
                loadCallback.onLoaded(ad);
            }
        });
    }

    public final void setCallback(ScreenCallback callback) {
        this.callback = callback;
    }

    public final void show(Activity activity) {
        shown = true;
        if (callback != null) {
            callback.onShown();
        }
    }
}
