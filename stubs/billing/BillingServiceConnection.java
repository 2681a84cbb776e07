// Stand-in for Play Billing's service connection: reports the Play Store service to the client's listener.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import base.DispatchListener;

public final class BillingServiceConnection implements ServiceConnection {
    public final BillingConnector client;
    public final DispatchListener listener;

    public BillingServiceConnection(BillingConnector client, DispatchListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /**
     * Ignores the binder and reports OK; Play Billing first checks the service's billing support.
     */
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        client.connectionState = 2;
        listener.onBillingSetupFinished(BillingOutcomes.OK);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        client.connectionState = 0;
        listener.onBillingServiceDisconnected();
    }
}
