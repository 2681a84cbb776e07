// Stand-in for measurement's string script value: a text.
package com.google.android.gms.internal.measurement;

public final class q_2 extends n_2 {
    public final String value;

    public q_2(String value) {
        this.value = value;
    }

    @Override
    public final Double e() {
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public final Boolean f() {
        return !value.isEmpty();
    }

    @Override
    public final String g() {
        return value;
    }
}
