// Stand-in for Google Mobile Ads' loaded-ad listener wrapper: holds the app's native-ad listener (kind 1).
package com.google.android.gms.internal.ads;

import w1.NativeAd;

public final class F8 {
    public final int kind;
    public final NativeAd.OnNativeAdLoadedListener listener;

    public F8(int kind, NativeAd.OnNativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
