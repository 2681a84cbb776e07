// Stand-in for Google Mobile Ads' NativeAd: a loaded native ad and its loaded-listener type.
package w1;

public abstract class c_2 {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(c_2 nativeAd);
    }
}
