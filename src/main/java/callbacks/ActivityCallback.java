package callbacks;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.cyveria.soundgenerator.sounddecibel.AdsIntegration.PurchaseActivity;

import app.ui.listeners.SplashNavigator;

import consent.SuccessListener;

import support.ValueHolder;

import java.util.List;

/**
 * Callbacks an activity hands to a library: the purchase screen's owned-purchases query, the
 * splash screen's consent update.
 */
public final class ActivityCallback implements SuccessListener {
    public final Activity activity;

    public ActivityCallback(Activity activity) {
        this.activity = activity;
    }

    // An owned (not pending) purchase of the product grants premium.
    public final void onPurchasesQueried(List purchases) {
        PurchaseActivity purchaseActivity = (PurchaseActivity) activity;
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            // A missing purchaseState reads as 1, so it grants premium when the product matches.
            if (purchase.c.optInt("purchaseState", 1) != 4 && purchase.a().contains(purchaseActivity.productId)) {
                // Called once per matching purchase, so several matches call it more than once.
                purchaseActivity.grantPremium();
            }
        }
    }

    // The splash's consent info is up to date: show the form if one is available, then move on.
    @Override
    public final void onConsentInfoUpdateSuccess() {
        // The activity is wrapped so the navigator and its callbacks share it.
        new SplashNavigator(new ValueHolder(activity)).showFormThenMoveOn();
    }
}
