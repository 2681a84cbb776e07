// Stand-in for Play Billing's internal log helpers: build the entries its usage logger writes.
package common;

import billing.BillingOutcome;

import com.google.android.gms.internal.play_billing.y0_2;

public final class Utils {
    private Utils() {
    }

    public static String connectedLog(int operation) {
        return "operation " + operation + ": already connected";
    }

    public static y0_2 failureLog(int reason, int operation, BillingOutcome result) {
        return new y0_2(reason, operation, result);
    }
}
