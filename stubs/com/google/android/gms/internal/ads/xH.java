// Stand-in for Google Mobile Ads' internal media source factory initializer: the type ll holds.
package com.google.android.gms.internal.ads;

public interface xH {
}
