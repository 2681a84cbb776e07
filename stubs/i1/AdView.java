// Stand-in for Google Mobile Ads' AdView: the banner view the screens put in their ad container.
package i1;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
