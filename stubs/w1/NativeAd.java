// Stand-in for Google Mobile Ads' NativeAd: a loaded native ad and its loaded-listener type.
package w1;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
