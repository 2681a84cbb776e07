// Stand-in for Google Mobile Ads' AdListener wrapper: passes load events to the app's listener.
package p1;

import adsdk.AdEventListener;
import adsdk.AdLoadError;

public final class b1_2 {
    public final AdEventListener listener;

    public b1_2(AdEventListener listener) {
        this.listener = listener;
    }

    public final void a(AdLoadError error) {
        listener.onLoadFailed(error);
    }
}
