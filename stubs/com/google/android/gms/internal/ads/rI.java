// Stand-in for Google Mobile Ads' internal analytics host: takes a media metrics listener.
package com.google.android.gms.internal.ads;

public interface rI {
    void M(pJ listener);
}
