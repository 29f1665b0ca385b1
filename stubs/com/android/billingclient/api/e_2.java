package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's ProductDetails, under the shrunk names the code calls.
 */
public class e_2 {

    final String productId;
    final String productType;
    private final String name;

    e_2(String productId, String productType, String name) {
        this.productId = productId;
        this.productType = productType;
        this.name = name;
    }

    // The product's name
    public String a() {
        return this.name;
    }

    // The product id
    public String c() {
        return this.productId;
    }
}
