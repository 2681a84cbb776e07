// Stand-in for Play Billing's internal ImmutableList: an unmodifiable copy of a product list.
package com.google.android.gms.internal.play_billing;

import collections.ReadOnlyList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V0_2 {
    public static List C(ReadOnlyList list) {
        return Collections.unmodifiableList(new ArrayList<>(list.items));
    }
}
