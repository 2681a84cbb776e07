package support;

import com.cyveria.soundgenerator.sounddecibel.AdsIntegration.PurchaseActivity;

import java.util.List;

/**
 * Result callbacks grouped by kind: 25 launches the purchase flow for each product found.
 */
public final class ResultCallback {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onResult(List productDetails) {
        // The target must be a PurchaseActivity whatever the kind.
        PurchaseActivity purchaseActivity = (PurchaseActivity) target;
        // One billing flow per product; an empty list launches nothing.
        for (Object details : productDetails) {
            purchaseActivity.billingClient.launchBillingFlow(purchaseActivity, details);
        }
    }
}
