// Stand-in for Play Billing's PurchasesUpdatedListener: hears purchases the client delivers.
package billing;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesUpdated(BillingOutcome billingResult, List purchases);
}
