// Stand-in for Google Mobile Ads' FullScreenContentCallback: events of a shown interstitial.
package support;

public abstract class ScreenCallback {
    public final int kind;

    public ScreenCallback(int kind) {
        this.kind = kind;
    }

    public abstract void onDismissed();

    public abstract void onShowFailed();

    public abstract void onShown();
}
