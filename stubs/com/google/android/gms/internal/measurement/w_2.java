// Stand-in for measurement's script command list: only ADD is known here.
package com.google.android.gms.internal.measurement;

public enum w_2 {
    ADD;

    public final int r = ordinal();
}
