// Stand-in for measurement's script request: the data handlers work on.
package androidx.activity.result;

import com.google.android.gms.internal.measurement.b_2;

public final class c_2 {
    public b_2 t = new b_2();
}
