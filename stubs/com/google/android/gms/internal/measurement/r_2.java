// Stand-in for measurement's undefined script value: false, and "undefined" as text.
package com.google.android.gms.internal.measurement;

public final class r_2 extends n_2 {
    @Override
    public final Boolean f() {
        return Boolean.FALSE;
    }

    @Override
    public final String g() {
        return "undefined";
    }
}
