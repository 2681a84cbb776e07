// Stand-in for Firebase Analytics' phenotype flags: a() supplies them.
package com.google.android.gms.internal.measurement;

public final class m3_2 {
    public final Object a() {
        return this;
    }
}
