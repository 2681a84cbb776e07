// Stand-in for measurement's script handler group: its commands and compare and loop helpers; only ADD is known here.
package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.List;

import script.Scope;

public final class s_2 extends t_2 {
    public s_2(int group) {
        b = group;
        if (group == 5) {
            a.add(w_2.ADD);
        }
    }

    public static m_2 b(Scope scope, List args) {
        return new m_2(args.isEmpty() ? null : ((n_2) args.get(0)).g());
    }

    // Loops are not run by this stand-in.
    public static n_2 c(v_2 binder, Iterator items, n_2 body) {
        return n_2.f;
    }

    public static n_2 f(v_2 binder, n_2 source, n_2 body) {
        return n_2.f;
    }

    public static boolean d(n_2 left, n_2 right) {
        return left.g().equals(right.g());
    }

    public static boolean e(n_2 left, n_2 right) {
        return left.e() < right.e();
    }

    public static boolean g(n_2 left, n_2 right) {
        return left.e() <= right.e();
    }
}
