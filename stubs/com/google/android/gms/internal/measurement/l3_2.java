// Stand-in for Firebase Analytics' phenotype flag holder: s is the instance, r its flag supplier.
package com.google.android.gms.internal.measurement;

public final class l3_2 {
    public static final l3_2 s = new l3_2();
    public final m3_2 r = new m3_2();
}
