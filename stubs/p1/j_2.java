// Stand-in for Google Mobile Ads' loader-builder task: makes the ad loader builder locally.
package p1;

import android.content.Context;
import android.support.v4.media.b_2;

import com.google.android.gms.internal.ads.ga;

public final class j_2 {
    public final Context context;
    public final String adUnitId;

    public j_2(b_2 clientFactory, Context context, String adUnitId, ga adapterCreator) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public final Object d(Context context, boolean remote) {
        return new E_2(adUnitId);
    }
}
