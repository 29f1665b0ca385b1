package com.android.billingclient.api;

import org.json.JSONException;

import java.util.List;

/**
 * Stand-in for Play Billing's PurchaseHistoryRecord, under the shrunk member names the code calls.
 */
public class PurchaseHistoryRecord {

    private final String originalJson;
    private final String signature;
    final Purchase purchase;

    public PurchaseHistoryRecord(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.purchase = new Purchase(originalJson, signature);
    }

    // The purchase's JSON
    public String a() {
        return this.originalJson;
    }

    // The product ids bought
    public List<String> b() {
        return this.purchase.b();
    }

    // The purchase's signature
    public String d() {
        return this.signature;
    }
}
