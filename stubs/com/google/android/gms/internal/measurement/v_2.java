// Stand-in for measurement's loop variable binder: the scope and name a loop binds.
package com.google.android.gms.internal.measurement;

import script.Scope;

public final class v_2 {
    public final Scope scope;
    public final String name;
    public final int mode;

    public v_2(Scope scope, String name, int mode) {
        this.scope = scope;
        this.name = name;
        this.mode = mode;
    }
}
