// Stand-in for Play Billing's BillingClient: a device without Play Store, so it never connects and
// answers unpaid; only a test's deliverPurchases call hands purchases to the listener.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.m1_2;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class BillingConnector {
    public final Context context;
    public final PurchasesListener purchasesListener;
    public final m1_2 usageLogger = new m1_2();
    public final m1_2 receiverManager = new m1_2();
    public final String libraryVersion = "6.0.1";
    // 0 disconnected, 1 connecting, 2 connected, 3 closed.
    public int connectionState;
    public BillingServiceConnection serviceConnection;
    public boolean acknowledgeSupported;
    public boolean productDetailsSupported;

    public BillingConnector(Context context, PurchasesListener purchasesListener) {
        this.context = context.getApplicationContext();
        this.purchasesListener = purchasesListener;
        receiverManager.s = this.context;
        receiverManager.t = new BillingBroadcastReceiver(receiverManager);
    }

    public final boolean isReady() {
        return connectionState == 2;
    }

    // No Play Store service runs the call; the caller then reports currentError().
    public final Future executeAsync(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return null;
    }

    public final Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public final BillingOutcome currentError() {
        return BillingOutcomes.DISCONNECTED;
    }

    public final BillingOutcome launchBillingFlow(Activity activity, Object productDetails) {
        // No purchase screen opens: when ready this only answers OK, where Play Billing would
        // launch the Play Store flow.
        return isReady() ? BillingOutcomes.OK : BillingOutcomes.DISCONNECTED;
    }

    // Test hook: the Play Store's purchase result, delivered as the client would.
    public final void deliverPurchases(int responseCode, List purchases) {
        purchasesListener.onPurchasesUpdated(new BillingOutcome(responseCode, ""), purchases);
    }
}
