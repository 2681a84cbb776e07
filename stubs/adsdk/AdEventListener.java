// Stand-in for Google Mobile Ads' AdListener: load events of an ad.
package adsdk;

public abstract class AdEventListener {
    public void onLoadFailed(AdLoadError error) {
    }
}
