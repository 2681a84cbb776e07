// Stand-in for Google Mobile Ads' internal player log: writes to Logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ts {
    private ts() {
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
