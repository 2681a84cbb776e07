// Stand-in for measurement's script handler base: its group and the commands it serves.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public abstract class t_2 {
    public final ArrayList a = new ArrayList();
    public int b;

    public final void a(String name) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}
