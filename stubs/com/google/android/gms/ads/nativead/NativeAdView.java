// Stand-in for Google Mobile Ads' NativeAdView: the view a native ad is shown in.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import w1.NativeAd;

public final class NativeAdView extends FrameLayout {
    public NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setNativeAd(NativeAd nativeAd) {
        // Only stores the ad.
        this.nativeAd = nativeAd;
    }
}
