// Stand-in for Google Mobile Ads' internal provider: hands out a value.
package com.google.android.gms.internal.ads;

public interface rH {
    Object c();
}
