// Stand-in for Google Mobile Ads' internal click reporter: keeps the last report it is given.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class Dm {
    public Map a;

    public void b(Map report) {
        this.a = report;
    }
}
