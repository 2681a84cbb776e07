// Stand-in for Google Mobile Ads' ad loader delegate: a load never fills.
package p1;

import adsdk.AdLoadError;

import android.os.Handler;
import android.os.Looper;

import i1.AdRequest;

public final class P0_2 {
    public final Q0_2 builder;

    public P0_2(Q0_2 builder) {
        this.builder = builder;
    }

    // No network ads here: the failure reaches the ad listener on the main thread.
    public final void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.adListener != null) {
                builder.adListener.a(new AdLoadError());
            }
        });
    }
}
