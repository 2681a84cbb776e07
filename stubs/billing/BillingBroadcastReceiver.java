// Stand-in for Play Billing's broadcast manager receiver: the Play Store's purchase broadcasts; none come here.
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.measurement.m1_2;

public final class BillingBroadcastReceiver extends BroadcastReceiver {
    public final m1_2 manager;
    public boolean registered;

    public BillingBroadcastReceiver(m1_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
