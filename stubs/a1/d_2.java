package a1;

/**
 * Stand-in for Play Billing's ConsumeResponseListener, under the shrunk names the code calls.
 */
public interface d_2 {
    // Consumption finished for the purchase token
    void a(com.android.billingclient.api.d_2 billingResult, String purchaseToken);
}
