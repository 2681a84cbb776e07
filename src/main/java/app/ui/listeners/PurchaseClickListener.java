/*
 * Handles the purchase screen's buttons, with the action fixed at construction. Action 0 builds a
 * product details query for the single in-app product whose id the activity holds and passes it to
 * the billing connection, with the activity-bound ResultCallback receiving the result or an empty
 * list; any other action returns to MainActivity and closes the purchase screen.
 */
package app.ui.listeners;

import billing.BillingCall;
import billing.BillingConnector;
import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.Product;
import billing.ProductBuilder;
import billing.ProductDetailsQuery;

import collections.ReadOnlyList;
import collections.ReadOnlyListIterator;
import collections.ReadOnlyLists;

import common.Utils;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.V0_2;
import com.google.android.gms.internal.play_billing.q_2;
import com.cyveria.soundgenerator.sounddecibel.MainActivity;

import support.ResultCallback;
import support.ValueHolder;

import java.util.ArrayList;
import java.util.HashSet;

import timeouts.TimeoutTask;

public final class PurchaseClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final com.cyveria.soundgenerator.sounddecibel.AdsIntegration.PurchaseActivity purchaseActivity;

    public PurchaseClickListener(com.cyveria.soundgenerator.sounddecibel.AdsIntegration.PurchaseActivity purchaseActivity, int action) {
        this.action = action;
        this.purchaseActivity = purchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        com.cyveria.soundgenerator.sounddecibel.AdsIntegration.PurchaseActivity purchaseActivity = this.purchaseActivity;
        switch (i) {
            case 0:
                BillingConnector billingConnection = purchaseActivity.billingClient;
                ValueHolder paramsHolder = new ValueHolder();
                ProductBuilder productBuilder = new ProductBuilder();
                productBuilder.productId = purchaseActivity.productId;
                productBuilder.productType = "inapp";
                // A missing product id fails fast, before any billing call is made.
                if (productBuilder.productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                ReadOnlyList productList = ReadOnlyLists.of(new Product(productBuilder));
                if (productList.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                // Collects the product types in the list, skipping play_pass_subs, so that one
                // query covers a single type; with the one inapp product built above the set holds
                // one entry and the check passes.
                HashSet hashSet = new HashSet();
                ReadOnlyListIterator listIterator = productList.listIterator(0);
                while (listIterator.hasNext()) {
                    Product product = (Product) listIterator.next();
                    if ("play_pass_subs".equals(product.productType)) {
                        continue;
                    } else {
                        hashSet.add(product.productType);
                    }
                }
                if (hashSet.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                paramsHolder.value = V0_2.C(productList);
                ProductDetailsQuery request = new ProductDetailsQuery(paramsHolder);
                com.cyveria.soundgenerator.sounddecibel.AdsIntegration.PurchaseActivity activity = purchaseActivity;

                // Every outcome reaches this callback: the not-ready, unsupported and unscheduled
                // branches call it at once with an empty list, while otherwise the query runs
                // asynchronously with a 30000 ms limit and a TimeoutTask bound to the same
                // callback.
                ResultCallback callback = new ResultCallback(25, purchaseActivity);
                // A disconnected client or missing product details support is answered without
                // querying.
                if (!billingConnection.isReady()) {
                    billingConnection.usageLogger.C(Utils.failureLog(2, 7, BillingOutcomes.DISCONNECTED));
                    callback.onResult(new ArrayList());
                } else if (!billingConnection.productDetailsSupported) {
                    q_2.e("BillingClient", "Querying product details is not supported.");
                    billingConnection.usageLogger.C(Utils.failureLog(20, 7, BillingOutcomes.NOT_SUPPORTED));
                    callback.onResult(new ArrayList());
                } else if (billingConnection.executeAsync(new BillingCall(billingConnection, request, callback, 0), 30000L, new TimeoutTask(billingConnection, callback, 14), billingConnection.getHandler()) == null) {
                    // The query could not be scheduled; report the connection status with an empty result
                    BillingOutcome status = billingConnection.currentError();
                    billingConnection.usageLogger.C(Utils.failureLog(25, 7, status));
                    callback.onResult(new ArrayList());
                }
                // The toast is shown on every path of action 0, including those that have already
                // answered with an empty list.
                Toast.makeText(activity, "Please wait..", 0).show();
                return;
            default:
                // MainActivity is started before finish, so the purchase screen is replaced
                // instead of the app being left.
                purchaseActivity.startActivity(new Intent(purchaseActivity.getApplicationContext(), MainActivity.class));
                purchaseActivity.finish();
                return;
        }
    }
}
