// Stand-in for Google Mobile Ads' client holder: the shared client factory.
package p1;

import android.support.v4.media.b_2;

public final class o_2 {
    public static final o_2 f = new o_2();
    public final b_2 b = new b_2();
}
