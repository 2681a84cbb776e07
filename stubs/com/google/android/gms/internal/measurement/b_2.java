// Stand-in for measurement's request data: what script handlers may change, cloned before each runs.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public final class b_2 {
    public final HashMap<String, Object> data = new HashMap<>();

    @Override
    public final b_2 clone() {
        b_2 copy = new b_2();
        copy.data.putAll(data);
        return copy;
    }
}
