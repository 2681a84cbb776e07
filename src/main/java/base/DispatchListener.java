package base;

import billing.BillingOutcome;

import android.content.Context;

import app.ui.listeners.SplashBillingListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import consent.DismissListener;
import consent.FormError;

/**
 * Listeners grouped by kind: 23 hears the purchase screen's billing connection; 24 the splash's
 * install count write; 25 the splash's consent form.
 */
public final class DispatchListener implements OnCompleteListener, DismissListener {
    public final int kind;
    public final Object target;

    public DispatchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The purchase screen queries its purchases right after connecting, so setup needs no work.
    public final void onBillingSetupFinished(BillingOutcome result) {
    }

    /**
     * A dropped connection is not retried here.
     */
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onComplete(Task task) {
        // Only kind 24 does work on completion; every other kind returns.
        switch (this.kind) {
            case 24:
                // The install is counted: later launches don't count it again.
                ((SplashBillingListener) this.target).activity.getSharedPreferences("FirstTime", Context.MODE_PRIVATE)
                        .edit().putBoolean("FirstTime", false).apply();
                return;
            default:
                return;
        }
    }

    // Kind 25: the splash moves on right after showing the form, so its dismissal needs no work.
    @Override
    public final void onConsentFormDismissed(FormError error) {
    }
}
