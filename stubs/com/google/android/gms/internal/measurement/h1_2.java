// Stand-in for measurement's flag observer: a change marks i1_2's flag cache stale.
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

public final class h1_2 extends ContentObserver {
    public h1_2(int kind) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        i1_2.d.set(true);
    }
}
