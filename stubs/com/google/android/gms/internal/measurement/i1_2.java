// Stand-in for measurement's flag cache: values read through a content provider, by key.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class i1_2 {
    public static final Uri a = Uri.parse("content://flags");
    public static final AtomicBoolean d = new AtomicBoolean();
    public static HashMap e;
    public static final HashMap f = new HashMap();
    public static final HashMap g = new HashMap();
    public static final HashMap h = new HashMap();
    public static final HashMap i = new HashMap();
    public static Object j;
    public static final String[] k = new String[0];

    private i1_2() {
    }

    // Caches a queried value unless the cache was reset since the query's version was taken.
    public static void a(Object version, String key, String value) {
        synchronized (i1_2.class) {
            if (version == j) {
                e.put(key, value);
            }
        }
    }
}
