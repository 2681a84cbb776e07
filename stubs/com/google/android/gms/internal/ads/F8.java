// Stand-in for Google Mobile Ads' loaded-ad listener wrapper: kind 1 hands a native ad on.
package com.google.android.gms.internal.ads;

import w1.c_2;

public final class F8 {
    public final int kind;
    public final c_2.OnNativeAdLoadedListener listener;

    public F8(int kind, c_2.OnNativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public final void a(fb nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
