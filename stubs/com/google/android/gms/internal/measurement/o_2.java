// Stand-in for measurement's script call node: a command name and its argument nodes.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class o_2 extends n_2 {
    public final String r;
    public final ArrayList s;

    public o_2(String name, ArrayList args) {
        this.r = name;
        this.s = args;
    }
}
