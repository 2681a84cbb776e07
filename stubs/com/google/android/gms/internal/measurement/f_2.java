// Stand-in for measurement's control script value: break, continue or return, with its value.
package com.google.android.gms.internal.measurement;

public final class f_2 extends n_2 {
    public final String s;
    public final n_2 value;

    public f_2(String type, n_2 value) {
        this.s = type;
        this.value = value;
    }
}
