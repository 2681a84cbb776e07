// Stand-in for Google Mobile Ads' LoadAdError: why an ad did not load.
package adsdk;

public class AdLoadError {
    public final int code;
    public final String message;
    public final String domain;

    public AdLoadError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
