// Stand-in for Google Mobile Ads' shared helpers: layout direction, null check, finished task.
package com.google.android.gms.internal.ads;

import android.view.View;

import tasks.TaskOutcome;

public final class IH {
    private IH() {
    }

    public static boolean n(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static void F(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static TaskOutcome f(Object result) {
        return new TaskOutcome(result);
    }
}
