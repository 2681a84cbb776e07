// Stand-in for Google Mobile Ads' internal one-point-five click handler: carries nothing here.
package com.google.android.gms.internal.ads;

public class A8 {
}
