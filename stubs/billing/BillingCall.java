// Stand-in for Play Billing's service call: what a query or acknowledgement would send the Play Store.
package billing;

import java.util.concurrent.Callable;

public final class BillingCall implements Callable<Object> {
    public final BillingConnector client;
    public final Object request;
    public final Object callback;
    public final int kind;

    public BillingCall(BillingConnector client, Object request, Object callback, int kind) {
        this.client = client;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}
