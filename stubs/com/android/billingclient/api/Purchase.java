package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's Purchase, read from the purchase's JSON, under the shrunk member
 * names the code calls.
 */
public class Purchase {

    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.json = new JSONObject(originalJson);
    }

    // The product ids bought
    public List<String> b() {
        List<String> list = new ArrayList<>();
        JSONArray ids = this.json.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            list.add(ids.optString(i));
        }
        return list;
    }

    // Purchase state: 1 purchased
    public int c() {
        return this.json.optInt("purchaseState");
    }

    // The purchase token
    public String d() {
        return this.json.optString("purchaseToken");
    }
}
