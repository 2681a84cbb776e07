// Stand-in for Google Mobile Ads' LoadAdError: why an ad did not load.
package adsdk;

public class AdLoadError {
}
