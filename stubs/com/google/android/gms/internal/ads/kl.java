// Stand-in for Google Mobile Ads' internal media source factory: holds its provider.
package com.google.android.gms.internal.ads;

public final class kl {
    public final ul a;

    public kl(ul provider) {
        this.a = provider;
    }
}
