// Stand-in for Play Billing's call timeout: what runs when a service call takes too long.
package timeouts;

import billing.BillingConnector;

public final class TimeoutTask implements Runnable {
    public final BillingConnector client;
    public final Object callback;
    public final int kind;

    public TimeoutTask(BillingConnector client, Object callback, int kind) {
        this.client = client;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
