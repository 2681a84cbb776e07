// Stand-in for measurement's script request wrapper: hands the request to handlers.
package com.google.android.gms.internal.measurement;

public final class k2 {
    public final androidx.activity.result.c_2 request;

    public k2(androidx.activity.result.c_2 request) {
        this.request = request;
    }
}
