// Stand-in for Google Mobile Ads' internal logger: writes to Logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Dd {
    private Dd() {
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void g(String message) {
        Log.w("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
