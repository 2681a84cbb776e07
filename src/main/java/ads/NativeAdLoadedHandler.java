/*
 * When a native ad arrives, it is bound to the prepared ad view and that view is swapped into the
 * container in place of whatever was there.
 */
package ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyveria.soundgenerator.sounddecibel.AdsIntegration.ExitScreen;
import com.google.android.gms.ads.nativead.NativeAdView;

import w1.NativeAd;

/**
 * Shows a loaded native ad in the exit screen's ad container (kind 0); the screen keeps the ad to
 * destroy it.
 */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final ExitScreen screen;
    public final NativeAdView adView;
    public final FrameLayout container;
    public final int gravity;
    public final int kind;

    public NativeAdLoadedHandler(ExitScreen screen, NativeAdView adView, FrameLayout container, int gravity, int kind) {
        this.screen = screen;
        this.adView = adView;
        this.container = container;
        this.gravity = gravity;
        this.kind = kind;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        screen.nativeAd = nativeAd;
        adView.setNativeAd(nativeAd);
        // Clearing first means a later ad replaces the old view instead of stacking beside it.
        container.removeAllViews();
        // The ad fills the container's width, keeps its own height and sits where gravity places
        // it.
        container.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
    }
}
