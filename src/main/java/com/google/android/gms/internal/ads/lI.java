/*
 * Opens a media metrics playback session when the service exists, optionally hands it to the
 * analytics host through M, and returns an sJ carrying its session id. Without the service it logs
 * a message and returns an sJ with LOG_SESSION_ID_NONE.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

public abstract class lI {
    public static sJ a(final Context context, final rI analyticsHost, final boolean z) {
        pJ logSession;
        MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
        if (mediaMetricsManager == null) {
            logSession = null;
        } else {
            final pJ metricsSession = new pJ(context, mediaMetricsManager.createPlaybackSession());
            logSession = metricsSession;
        }
        if (logSession == null) {
            ts.f("ExoPlayerImpl", "MediaMetricsService unavailable.");
            return new sJ(LogSessionId.LOG_SESSION_ID_NONE);
        }
        if (z) {
            analyticsHost.M(logSession);
        }
        return new sJ(logSession.t.getSessionId());
    }
}
