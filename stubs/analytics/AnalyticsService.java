// Stand-in for Firebase Analytics' upload service: the state an upload result updates.
package analytics;

import com.google.android.gms.internal.ads.SI;

import java.util.ArrayList;

import com.google.android.gms.common.util.DefaultClock;

public class AnalyticsService {
    public final AnalyticsHost host = new AnalyticsHost();
    public final Storage storage = new Storage();
    public AnalyticsDatabase database;
    public NetworkChecker networkChecker;
    public ArrayList pendingUploadIds;
    public ArrayList retryUploadIds;
    public long nextUploadTime;
    public long uploadDisabledTime;
    public boolean uploadInProgress;

    public static final class Storage {
        public final SI lastUploadTime = new SI();
        public final SI lastFailureTime = new SI();
        public final SI lastThrottleTime = new SI();
    }

    public static void requireInitialized(Object component) {
        AnalyticsHost.requireInitialized(component);
    }

    public final AnalyticsHost getScheduler() {
        return host;
    }

    public final AnalyticsLogger getLogger() {
        return host.logger;
    }

    public final Object getClock() {
        return DefaultClock.getInstance();
    }

    public final void checkInitialized() {
    }

    public final boolean hasPendingUploads() {
        return false;
    }

    public final void scheduleNextUpload() {
    }

    public final void startUpload() {
    }

    public final void finishUpload() {
    }
}
