// Stand-in for measurement's script function: a named command; its body is not run here.
package com.google.android.gms.internal.measurement;

import java.util.List;

import script.Scope;

public final class m_2 extends h_2 {
    public final String r;

    public m_2(String name) {
        this.r = name;
    }

    @Override
    public final n_2 a(Scope scope, List args) {
        return n_2.f;
    }
}
