// Stand-in for Play Billing's internal empty ImmutableList: the purchases of an unpaid user.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final List v = Collections.emptyList();

    private b_2() {
    }
}
