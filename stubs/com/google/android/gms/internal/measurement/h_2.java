// Stand-in for measurement's script command: a value that can be called with arguments.
package com.google.android.gms.internal.measurement;

import java.util.List;

import script.Scope;

public abstract class h_2 extends n_2 {
    public abstract n_2 a(Scope scope, List args);
}
