package app.ui.listeners;

import com.cyveria.soundgenerator.sounddecibel.AdsIntegration.SplashActivity;

import support.ValueHolder;

/**
 * Holds the splash activity; value must be a SplashActivity when showFormThenMoveOn runs or
 * the casts throw.
 */
public final class SplashNavigator {
    public final ValueHolder holder;

    public SplashNavigator(ValueHolder holder) {
        this.holder = holder;
    }

    /**
     * Starts the consent form, then moves on to the interstitial-or-next step.
     */
    public final void showFormThenMoveOn() {
        ((SplashActivity) this.holder.value).showConsentForm();
        ((SplashActivity) this.holder.value).showInterstitialOrNext();
    }
}
