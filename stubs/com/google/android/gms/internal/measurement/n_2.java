// Stand-in for measurement's script value: the base of every value the script interpreter handles.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import script.Scope;

public abstract class n_2 {
    // Shared values: undefined, null, break, continue, empty return, true, false.
    public static final n_2 f = new r_2();
    public static final n_2 g = new r_2();
    public static final n_2 h = new f_2("break", null);
    public static final n_2 i = new f_2("continue", null);
    public static final n_2 j = new r_2();
    public static final n_2 k = new e_2(true);
    public static final n_2 l = new e_2(false);

    public Double e() {
        return Double.NaN;
    }

    public Boolean f() {
        return Boolean.TRUE;
    }

    public String g() {
        return "";
    }

    public Iterator k() {
        return Collections.emptyIterator();
    }

    public n_2 o(String name, Scope scope, List args) {
        throw new IllegalArgumentException(name + " is not a function");
    }
}
