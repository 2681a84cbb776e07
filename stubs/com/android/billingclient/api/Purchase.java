// Stand-in for Play Billing's Purchase: a purchase's JSON and its product id.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    public final List<String> a() {
        // Reads productId only, never a productIds array.
        return Collections.singletonList(c.optString("productId"));
    }
}
