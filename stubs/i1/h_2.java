// Stand-in for Google Mobile Ads' AdView: the banner view the screens put in their ad container.
package i1;

import android.content.Context;

public class h_2 extends j_2 {
    public h_2(Context context) {
        super(context);
    }
}
