// Stand-in for measurement's two-value holder (a context and the object it serves).
package com.google.android.gms.internal.measurement;

public class m1_2 {
    public Object s;
    public Object t;
}
