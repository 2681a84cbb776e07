package app.ui.listeners;

import consent.FormError;

import callbacks.StatusListener;

/**
 * Consent failure listener: a form that can't be shown doesn't stop the splash flow.
 */
public final class SplashBillingListener implements StatusListener {
    public final com.cyveria.soundgenerator.sounddecibel.AdsIntegration.SplashActivity activity;

    public SplashBillingListener(com.cyveria.soundgenerator.sounddecibel.AdsIntegration.SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onFailure(FormError status) {
        this.activity.showInterstitialOrNext();
    }
}
