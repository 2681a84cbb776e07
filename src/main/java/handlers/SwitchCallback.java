package handlers;

import billing.BillingOutcome;

import com.cyveria.soundgenerator.sounddecibel.AdsIntegration.PurchaseActivity;
import com.cyveria.soundgenerator.sounddecibel.AdsIntegration.SplashActivity;

import callbacks.StatusListener;

import consent.FormError;

/**
 * Callbacks grouped by kind: 11 builds an ad request; 28 hears a purchase acknowledgement;
 * 29 hears a failed consent update.
 */
public final class SwitchCallback implements StatusListener {
    public final int kind;
    public final Object target;

    public SwitchCallback(int kind) {
        // For kinds that need no target, such as 11.
        this(kind, null);
    }

    public SwitchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onResult(BillingOutcome result) {
        // Only kind 28 acts on a result.
        switch (this.kind) {
            case 28:
                // An acknowledged purchase is confirmed: premium is granted.
                if (result.responseCode == 0) {
                    ((PurchaseActivity) this.target).grantPremium();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFailure(FormError error) {
        // Only kind 29 acts on a failure.
        switch (this.kind) {
            case 29:
                // Without consent info the splash still moves on.
                ((SplashActivity) this.target).showInterstitialOrNext();
                return;
            default:
                return;
        }
    }
}
