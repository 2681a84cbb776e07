// Stand-in for Firebase Analytics' FirebaseAnalytics: logEvent records to Logcat.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Only logs to Logcat, where FirebaseAnalytics uploads the event.
     */
    public final void logEvent(String name, Bundle params) {
        Log.i("FA", "Logging event: " + name + ", " + params);
    }
}
