// Stand-in for Google Mobile Ads' BaseAdView: a banner slot whose load never fills.
package i1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public String adUnitId;
    public boolean paused;
    public boolean destroyed;

    public BaseAdView(Context context) {
        super(context);
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // No network ads here: the load reports a failure on the main thread.
    public final void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> Log.w("Ads", "Banner " + adUnitId + " failed to load: no fill"));
    }

    public final void destroy() {
        destroyed = true;
    }

    public final void pause() {
        paused = true;
    }

    public final void resume() {
        paused = false;
    }
}
