// Stand-in for Google Mobile Ads' InterstitialAd: a load never fills; a test may hand one in.
package interstitial;

import adsdk.AdLoadError;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import i1.f_2;

import support.ScreenCallback;

public class SoundPlayer {
    public ScreenCallback callback;
    public boolean shown;

    // No network ads here: the load reports "no fill" on the main thread.
    public static void load(Context context, String adUnitId, f_2 request, LoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onLoadFailed(new AdLoadError()));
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
