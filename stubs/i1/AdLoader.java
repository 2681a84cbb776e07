// Stand-in for Google Mobile Ads' AdLoader: hands a request to its loader delegate.
package i1;

import android.content.Context;

import p1.P0_2;

public class AdLoader {
    public final Context context;
    public final P0_2 loader;

    public AdLoader(Context context, P0_2 loader) {
        this.context = context;
        this.loader = loader;
    }

    public final void loadAd(AdRequest request) {
        loader.a(request);
    }
}
