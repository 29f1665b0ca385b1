package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's BillingResult, under the shrunk names the code calls.
 */
public class d_2 {

    private final int responseCode;

    public d_2(int responseCode) {
        this.responseCode = responseCode;
    }

    // Response code: 0 OK, 1 cancelled by the user, 3 billing unavailable, 8 item not owned
    public int b() {
        return this.responseCode;
    }
}
