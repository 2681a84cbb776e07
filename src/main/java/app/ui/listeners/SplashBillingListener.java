package app.ui.listeners;

import billing.BillingStatus;

import callbacks.StatusListener;

/**
 * Billing status listener that continues the splash flow on any status, success or failure.
 */
public final class SplashBillingListener implements StatusListener {
    public final com.cyveria.soundgenerator.sounddecibel.AdsIntegration.SplashActivity activity;

    public SplashBillingListener(com.cyveria.soundgenerator.sounddecibel.AdsIntegration.SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onStatus(BillingStatus status) {
        this.activity.showInterstitialOrNext();
    }
}
