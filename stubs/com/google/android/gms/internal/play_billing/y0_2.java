// Stand-in for Play Billing's internal log entry: a failed billing call.
package com.google.android.gms.internal.play_billing;

public final class y0_2 {
    public final int reason;
    public final int operation;
    public final Object result;

    public y0_2(int reason, int operation, Object result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public final String toString() {
        return "reason " + reason + ", operation " + operation + ": " + result;
    }
}
