// Stand-in for measurement's script object interface: named members.
package com.google.android.gms.internal.measurement;

public interface j_2 {
    n_2 U(String name);

    void V(String name, n_2 value);
}
