// Stand-in for Google Mobile Ads' internal player id: holds a media metrics session id.
package com.google.android.gms.internal.ads;

import android.media.metrics.LogSessionId;

public final class sJ {
    public final LogSessionId a;

    public sJ(LogSessionId logSessionId) {
        this.a = logSessionId;
    }
}
