// Stand-in for Google Mobile Ads' internal masking media source: holds its config and timeline.
package com.google.android.gms.internal.ads;

public final class WK {
    public final JK a;
    public final boolean b;
    public final Wh o = new Wh();

    public WK(JK config, boolean z) {
        this.a = config;
        this.b = z;
    }
}
