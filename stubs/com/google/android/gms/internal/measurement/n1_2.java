// Stand-in for measurement's script helpers: argument checks and number conversion.
package com.google.android.gms.internal.measurement;

import java.util.List;

import script.Scope;

public final class n1_2 {
    private n1_2() {
    }

    public static void q(Scope scope) {
        if (scope == null) {
            throw new NullPointerException();
        }
    }

    public static w_2 u(String name) {
        try {
            return w_2.values()[Integer.parseInt(name)];
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Unsupported command: " + name);
        }
    }

    public static void B(String name, int count, List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(name + " needs " + count + " arguments");
        }
    }

    public static void D(String name, int count, List args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(name + " needs at least " + count + " arguments");
        }
    }

    public static int g(Double value) {
        return (int) value.longValue();
    }

    public static boolean J(n_2 left, n_2 right) {
        return left.getClass() == right.getClass() && left.g().equals(right.g());
    }

    public static boolean H(n_2 value) {
        return value instanceof g_2 && value.e() >= 0 && value.e() == Math.floor(value.e());
    }
}
