// Stand-in for Google Mobile Ads' internal media metrics listener: holds its playback session.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.media.metrics.PlaybackSession;

public final class pJ {
    public final Context s;
    public final PlaybackSession t;

    public pJ(Context context, PlaybackSession session) {
        this.s = context;
        this.t = session;
    }
}
