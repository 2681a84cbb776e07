/*
 * Receives interstitial load results and routes them to the activity chosen by kind, 0 for the
 * splash screen and any other value for the main screen. A loaded ad is stored on that activity
 * and given an AdDismissCallback of the matching kind; the splash path shows it at once, while the
 * main path keeps it for later.
 */
package app.ui.listeners;

import adsdk.AdLoadError;

import interstitial.LoadCallback;
import interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

public final class AdLoadCallback extends LoadCallback {
    public final int kind;
    public final AppCompatActivity activity;

    public AdLoadCallback(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onAdLoaded(InterstitialAd ad) {
        int kind = this.kind;
        AppCompatActivity activity = this.activity;
        switch (kind) {
            case 0:
                com.cyveria.soundgenerator.sounddecibel.AdsIntegration.SplashActivity splashActivity = (com.cyveria.soundgenerator.sounddecibel.AdsIntegration.SplashActivity) activity;
                splashActivity.interstitialAd = ad;
                // Shown immediately, because the splash flow continues only once this ad closes or
                // fails.
                ad.show(splashActivity);
                ad.setCallback(new AdDismissCallback(this, 0));
                return;
            default:
                ((com.cyveria.soundgenerator.sounddecibel.MainActivity) activity).interstitialAd = ad;
                ad.setCallback(new AdDismissCallback(this, 1));
                return;
        }
    }

    @Override
    public final void onLoadFailed(AdLoadError error) {
        int kind = this.kind;
        AppCompatActivity activity = this.activity;
        switch (kind) {
            case 0:
                com.cyveria.soundgenerator.sounddecibel.AdsIntegration.SplashActivity splashActivity = (com.cyveria.soundgenerator.sounddecibel.AdsIntegration.SplashActivity) activity;
                splashActivity.interstitialAd = null;
                // Without an ad the splash screen advances directly, so a load failure does not
                // block startup.
                splashActivity.openNextScreen();
                return;
            default:
                ((com.cyveria.soundgenerator.sounddecibel.MainActivity) activity).interstitialAd = null;
                String.format("domain: %s, code: %d, message: %s", error.domain, Integer.valueOf(error.code), error.message);
                return;
        }
    }

    @Override
    public final void onLoaded(Object obj) {
        // Both kinds take the same path; the untyped result must be an InterstitialAd or the cast
        // throws.
        switch (this.kind) {
            case 0:
                onAdLoaded((InterstitialAd) obj);
                return;
            default:
                onAdLoaded((InterstitialAd) obj);
                return;
        }
    }
}
