// Stand-in for Google Mobile Ads' stored long preference: a() reads it, c() writes it.
package com.google.android.gms.internal.ads;

public final class SI {
    public long value;

    public final long a() {
        return value;
    }

    public final void c(long value) {
        this.value = value;
    }
}
