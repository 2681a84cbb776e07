/*
 * Shows the purchase screen, connects a BillingConnector to the Play Store billing service,
 * queries owned in-app purchases and turns a valid purchase into premium status. onCreate does the
 * service bind inline, logging one failure code per outcome, then starts an asynchronous "inapp"
 * purchase query whose result goes to an ActivityCallback. Purchase updates arrive at
 * onPurchasesUpdated through the PurchasesListener interface; unacknowledged purchases are
 * acknowledged first, and only an acknowledged one holding productId leads to grantPremium.
 * grantPremium stores the isPremium preference and clears the same static AdSettings flags that
 * the splash code reads.
 */
package com.cyveria.soundgenerator.sounddecibel.AdsIntegration;

import support.ReceiverHelper;

import app.ui.listeners.PurchaseClickListener;

import billing.AcknowledgeParams;
import billing.BillingBroadcastReceiver;
import billing.BillingCall;
import billing.BillingConnector;
import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.BillingServiceConnection;
import billing.PurchasesListener;

import callbacks.ActivityCallback;

import common.Utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.play_billing.b_2;
import com.google.android.gms.internal.play_billing.q_2;
import com.google.android.gms.internal.play_billing.y0_2;
import com.cyveria.soundgenerator.sounddecibel.R;

import androidx.appcompat.app.AppCompatActivity;

import base.DispatchListener;

import config.AdSettings;

import handlers.SwitchCallback;

import timeouts.TimeoutTask;

import tools.AppUtils;

import java.util.List;

import org.json.JSONObject;

public class PurchaseActivity extends AppCompatActivity implements PurchasesListener {
    public Button buyButton;

    public Button goFreeButton;

    /**
     * Bound to R.id.lnrBannerAds; hidden once the user is premium, both in onCreate and in
     * grantPremium.
     */
    public LinearLayout lnrDaysUpToPay;

    public BillingConnector billingClient;

    /**
     * Compared against each acknowledged purchase in onPurchasesUpdated to decide whether premium
     * is granted.
     */
    public final String productId = "com.cyveria.soundgenerator.ferocious";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_iap_main);

        buyButton = findViewById(R.id.btnGetStart);
        goFreeButton = findViewById(R.id.btnGoFree);
        lnrDaysUpToPay = findViewById(R.id.lnrBannerAds);

        // The activity serves as both context and PurchasesListener, so purchase updates come back
        // to onPurchasesUpdated.
        BillingConnector client = new BillingConnector(this, this);
        billingClient = client;
        // Handed to the BillingServiceConnection below, so it is only used when a fresh bind is
        // attempted.
        DispatchListener stateListener = new DispatchListener(23, this);
        // Connect to the billing service
        startConnection: {
            // A ready client only logs a connected entry. The labelled block lets a successful
            // bind break out past the shared failure logging at its end.
            if (client.isReady()) {
                q_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                client.usageLogger.D(Utils.connectedLog(6));
                BillingOutcome okResult = BillingOutcomes.OK;
            } else {
                m1_2 logger;
                int errorCode;
                BillingOutcome result;
                y0_2 logEntry;
                // connectionState 1 marks a connect in progress and 3 a closed client; any other
                // value starts a new connection.
                if (client.connectionState == 1) {
                    q_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                    logger = client.usageLogger;
                    errorCode = 37;
                    result = BillingOutcomes.ALREADY_CONNECTING;
                    logEntry = Utils.failureLog(errorCode, 6, result);
                } else if (client.connectionState != 3) {
                    // Set before registering and binding, so a second call while this one runs
                    // takes the already-connecting branch.
                    client.connectionState = 1;
                    m1_2 receiverManager = client.receiverManager;
                    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                    BillingBroadcastReceiver receiver = (BillingBroadcastReceiver) receiverManager.t;
                    Context context = (Context) receiverManager.s;
                    // The registered flag keeps the purchase-update and alternative-billing
                    // receiver from being registered twice across reconnects; API 33 and above go
                    // through ReceiverHelper.
                    if (!receiver.registered) {
                        int sdkVersion = Build.VERSION.SDK_INT;
                        m1_2 owner = receiver.manager;
                        if (sdkVersion >= 33) {
                            ReceiverHelper.register(context, (BillingBroadcastReceiver) owner.t, filter);
                        } else {
                            context.registerReceiver((BillingBroadcastReceiver) owner.t, filter);
                        }
                        receiver.registered = true;
                    }
                    q_2.d("BillingClient", "Starting in-app billing setup.");
                    client.serviceConnection = new BillingServiceConnection(client, stateListener);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Resolves the bind intent inside the Play Store package and takes the first
                    // match. Only a service whose package is com.android.vending and which has a
                    // class name is bound explicitly.
                    List<ResolveInfo> services = client.context.getPackageManager().queryIntentServices(intent, 0);
                    // Failure code trace: no matching service keeps 41, a match without
                    // serviceInfo gives 1, a wrong package or missing class gives 40, a refused
                    // bind gives 39. Example: bindService returning false logs 39 with
                    // UNAVAILABLE.
                    int failureCode = 41;
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String className = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && className != null) {
                                ComponentName component = new ComponentName(packageName, className);
                                Intent explicitIntent = new Intent(intent);
                                explicitIntent.setComponent(component);
                                explicitIntent.putExtra("playBillingLibraryVersion", client.libraryVersion);
                                // Flag 1 is Context.BIND_AUTO_CREATE; a successful bind leaves
                                // connectionState at 1.
                                if (client.context.bindService(explicitIntent, client.serviceConnection, 1)) {
                                    q_2.d("BillingClient", "Service was bonded successfully.");
                                    break startConnection;
                                }
                                q_2.e("BillingClient", "Connection to Billing service is blocked.");
                                failureCode = 39;
                            } else {
                                q_2.e("BillingClient", "The device doesn't have valid Play Store.");
                                failureCode = 40;
                            }
                        } else {
                            failureCode = 1;
                        }
                    }
                    // Every bind failure resets the state to 0, so a later connect starts over
                    // instead of reporting already-connecting.
                    client.connectionState = 0;
                    q_2.d("BillingClient", "Billing service unavailable on device.");
                    logger = client.usageLogger;
                    logEntry = Utils.failureLog(failureCode, 6, BillingOutcomes.UNAVAILABLE);
                } else {
                    q_2.e("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    logger = client.usageLogger;
                    errorCode = 38;
                    result = BillingOutcomes.DISCONNECTED;
                    logEntry = Utils.failureLog(errorCode, 6, result);
                }
                // Single logging point for the three failure branches, each of which chose its
                // logger and entry above.
                logger.C(logEntry);
            }
        }

        // Query owned in-app purchases
        BillingConnector connector = billingClient;
        ActivityCallback purchasesCallback = new ActivityCallback(this);
        // Each failure path hands b_2.v straight to the callback, so the callback hears back
        // whether or not the query was scheduled.
        if (!connector.isReady()) {
            connector.usageLogger.C(Utils.failureLog(2, 9, BillingOutcomes.DISCONNECTED));
            purchasesCallback.onPurchasesQueried(b_2.v);
        } else if (TextUtils.isEmpty("inapp")) {
            q_2.e("BillingClient", "Please provide a valid product type.");
            connector.usageLogger.C(Utils.failureLog(50, 9, BillingOutcomes.INVALID_PRODUCT_TYPE));
            purchasesCallback.onPurchasesQueried(b_2.v);
        } else if (connector.executeAsync(
                new BillingCall(connector, "inapp", purchasesCallback, 3),
                30000L,
                new TimeoutTask(connector, purchasesCallback, 16),
                connector.getHandler()) == null) {
            BillingOutcome failure = connector.currentError();
            connector.usageLogger.C(Utils.failureLog(25, 9, failure));
            purchasesCallback.onPurchasesQueried(b_2.v);
        }

        // An existing premium user sees the same screen state that grantPremium produces.
        if (AppUtils.isPremium(this)) {
            lnrDaysUpToPay.setVisibility(View.INVISIBLE);
            buyButton.setText("Get Start");
        }

        // Both buttons share PurchaseClickListener and are told apart only by the int argument.
        goFreeButton.setOnClickListener(new PurchaseClickListener(this, 0));
        buyButton.setOnClickListener(new PurchaseClickListener(this, 1));
    }

    /**
     * Response code 0 with a list walks every purchase; 7, Play Billing's item-already-owned code,
     * grants premium without looking at the list; other codes do nothing.
     */
    public final void onPurchasesUpdated(BillingOutcome billingResult, List purchases) {
        int responseCode = billingResult.responseCode;
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                // Reads purchaseState from the purchase JSON, defaulting to 1, and skips any
                // purchase whose state is 4.
                int purchaseState = purchase.c.optInt("purchaseState", 1);
                if (purchaseState != 4) {
                    SwitchCallback acknowledgeListener = new SwitchCallback(28, this);
                    JSONObject purchaseJson = purchase.c;
                    // A missing "acknowledged" field counts as acknowledged, so only an explicit
                    // false starts acknowledgement. Such a purchase is not checked against
                    // productId in this pass.
                    if (!purchaseJson.optBoolean("acknowledged", true)) {
                        // Acknowledge the purchase.
                        BillingConnector client = billingClient;
                        // Prefers "token" and falls back to "purchaseToken"; when both are absent
                        // the result is empty and the isEmpty check below reports INVALID_TOKEN.
                        String paramToken = purchaseJson.optString(
                                "token",
                                purchaseJson.optString("purchaseToken"));
                        if (paramToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgeParams acknowledgePurchaseParams = new AcknowledgeParams(0);
                        acknowledgePurchaseParams.purchaseToken = paramToken;
                        m1_2 logger;
                        BillingOutcome result;
                        int errorCode;
                        // Precondition failures pick a code: client not ready 2, empty token 26,
                        // acknowledgement unsupported 27; a call that cannot be scheduled uses 25
                        // with the client's current error.
                        if (!client.isReady()) {
                            logger = client.usageLogger;
                            result = BillingOutcomes.DISCONNECTED;
                            errorCode = 2;
                        } else if (TextUtils.isEmpty(acknowledgePurchaseParams.purchaseToken)) {
                            q_2.e("BillingClient", "Please provide a valid purchase token.");
                            logger = client.usageLogger;
                            result = BillingOutcomes.INVALID_TOKEN;
                            errorCode = 26;
                        } else if (!client.acknowledgeSupported) {
                            logger = client.usageLogger;
                            result = BillingOutcomes.NOT_SUPPORTED;
                            errorCode = 27;
                        } else {
                            if (client.executeAsync(
                                    new BillingCall(client, acknowledgePurchaseParams, acknowledgeListener, 1),
                                    30000L,
                                    new TimeoutTask(client, acknowledgeListener, 15),
                                    client.getHandler()) != null) {
                                // Scheduled: acknowledgeListener gets the result later, and the
                                // loop moves on to the next purchase.
                                continue;
                            }
                            result = client.currentError();
                            logger = client.usageLogger;
                            errorCode = 25;
                        }
                        // Failures are logged and reported at once to the same SwitchCallback a
                        // scheduled call would have used.
                        logger.C(Utils.failureLog(errorCode, 3, result));
                        acknowledgeListener.onResult(result);
                        continue;
                    }
                    // Only a purchase whose a() result contains productId grants premium; others
                    // change nothing.
                    if (purchase.a().contains(this.productId)) {
                        grantPremium();
                    }
                }
            }
        } else if (responseCode == 1) {

        } else if (responseCode == 7) {
            grantPremium();
        }
    }

    /**
     * Persists isPremium=true in the "isPremium_const" preferences. apply writes to disk in the
     * background but updates the in-memory preferences at once. It then turns off all three ad
     * flags and updates the screen.
     */
    public final void grantPremium() {
        SharedPreferences preference = getApplicationContext().getSharedPreferences(
                "isPremium_const",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        editor.putBoolean("isPremium", true);
        editor.apply();

        AdSettings.showInterstitial = false;
        AdSettings.showBanner = false;
        AdSettings.showNative = false;
        lnrDaysUpToPay.setVisibility(View.INVISIBLE);
        buyButton.setText("Get Start");
    }

    @Override
    public final void onBackPressed() {
        // Opens ExitScreen without calling super, so back does not finish this activity.
        startActivity(new Intent(PurchaseActivity.this, ExitScreen.class));
    }
}
