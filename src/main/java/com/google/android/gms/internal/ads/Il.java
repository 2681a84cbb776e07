/*
 * Listens for a click on one view, held weakly in x. If an id and a start time are both set, the
 * click reports a map through r.b with the id, the milliseconds since that time and a fixed
 * message type. The id and time are then cleared, and the listener detaches itself from the view
 * and makes it unclickable, so it reports at most once per attachment.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class Il implements View.OnClickListener {
    public final Dm r;
    public final Clock s;
    public A8 t;
    public Hl u;
    public String v;
    public Long w;
    public WeakReference x;

    public Il(Dm clickReporter, Clock clock) {
        this.r = clickReporter;
        this.s = clock;
    }

    @Override
    public final void onClick(View view) {
        WeakReference weakReference = this.x;
        if (weakReference != null && weakReference.get() == view) {
            int i = 0;
            if (!(this.v == null || this.w == null)) {
                HashMap hashMap = new HashMap();
                hashMap.put("id", this.v);
                ((DefaultClock) this.s).getClass();
                // Example: a w of 1000 and a current time of 1500 send "500".
                hashMap.put("time_interval", String.valueOf(System.currentTimeMillis() - this.w.longValue()));
                hashMap.put("messageType", "onePointFiveClick");
                this.r.b(hashMap);
            }
            this.v = null;
            this.w = null;
            WeakReference weakReference2 = this.x;
            if (weakReference2 != null) {
                View view2 = (View) weakReference2.get();
                if (view2 != null) {
                    view2.setClickable(false);
                    view2.setOnClickListener(null);
                    i = 1;
                }
                if (i != 0) {
                    this.x = null;
                }
            }
        }
    }
}
