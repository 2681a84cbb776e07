// Stand-in for measurement's array script value: a list of values.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class d_2 extends n_2 {
    public final ArrayList<n_2> items = new ArrayList<>();

    public d_2() {
    }

    public d_2(List items) {
        this.items.addAll(items);
    }

    public final int A() {
        return items.size();
    }

    public final n_2 B(int index) {
        return index < items.size() ? items.get(index) : n_2.f;
    }

    public final void G(int index, n_2 value) {
        while (items.size() <= index) {
            items.add(n_2.f);
        }
        items.set(index, value);
    }

    public final List E() {
        return new ArrayList<>(items);
    }
}
