// Stand-in for a shared Google internal holder: a context and its payload (Play Billing's receiver
// manager), or a usage logger that writes billing events to Logcat.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public class m1_2 {
    public Object s;
    public Object t;

    public final void C(Object entry) {
        Log.w("BillingClient", "Billing failure: " + entry);
    }

    public final void D(Object entry) {
        Log.i("BillingClient", "Billing event: " + entry);
    }
}
