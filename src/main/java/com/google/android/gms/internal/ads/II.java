/*
 * Wraps a WK built from the config and flag, an empty list and a fresh per-instance object; c()
 * returns that object and a() returns the WK's field o.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class II implements CI {
    public final WK a;
    public final ArrayList c;
    public int d;
    public boolean e;
    public final Object b;

    public II(JK mediaSourceConfig, boolean z) {
        this.a = new WK(mediaSourceConfig, z);
        this.c = new ArrayList();
        this.b = new Object();
    }

    @Override
    public final Object c() {
        return this.b;
    }

    @Override
    public final Wh a() {
        return this.a.o;
    }
}
