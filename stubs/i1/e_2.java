// Stand-in for Google Mobile Ads' AdLoader: hands a request to its loader delegate.
package i1;

import android.content.Context;

import p1.P0_2;

public class e_2 {
    public final Context context;
    public final P0_2 loader;

    public e_2(Context context, P0_2 loader) {
        this.context = context;
        this.loader = loader;
    }

    public final void a(f_2 request) {
        loader.a(request);
    }
}
