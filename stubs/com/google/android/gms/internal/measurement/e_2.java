// Stand-in for measurement's boolean script value: true or false.
package com.google.android.gms.internal.measurement;

public final class e_2 extends n_2 {
    public final Boolean value;

    public e_2(Boolean value) {
        this.value = value;
    }

    @Override
    public final Double e() {
        return value ? 1.0 : 0.0;
    }

    @Override
    public final Boolean f() {
        return value;
    }

    @Override
    public final String g() {
        return value.toString();
    }
}
