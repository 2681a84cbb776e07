// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: hears whether an interstitial loaded.
package interstitial;

import adsdk.AdLoadError;

public abstract class LoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(AdLoadError error);
}
