// Stand-in for Google Mobile Ads' internal media source holder: its lock and timeline.
package com.google.android.gms.internal.ads;

public interface CI {
    Object c();

    Wh a();
}
