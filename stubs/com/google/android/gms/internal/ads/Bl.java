// Stand-in for Google Mobile Ads' internal media source factory initializer: makes a provider.
package com.google.android.gms.internal.ads;

public final class Bl implements xH {
    public final ul a() {
        return new ul();
    }
}
