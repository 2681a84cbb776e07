// Stand-in for measurement's object script value: a map of named members.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public final class k_2 extends n_2 implements j_2 {
    public final HashMap<String, n_2> members = new HashMap<>();

    @Override
    public final n_2 U(String name) {
        n_2 value = members.get(name);
        return value == null ? n_2.f : value;
    }

    @Override
    public final void V(String name, n_2 value) {
        members.put(name, value);
    }
}
