// Stand-in for measurement's number script value: a double.
package com.google.android.gms.internal.measurement;

public final class g_2 extends n_2 {
    public final Double value;

    public g_2(Double value) {
        this.value = value;
    }

    @Override
    public final Double e() {
        return value;
    }

    @Override
    public final Boolean f() {
        return value != 0 && !value.isNaN();
    }

    @Override
    public final String g() {
        return value.toString();
    }
}
