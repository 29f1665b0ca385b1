package a1;

import com.android.billingclient.api.d_2;

/**
 * Stand-in for Play Billing's BillingClientStateListener, under the shrunk names the code calls.
 */
public interface b_2 {
    // Setup finished with the result
    void a(d_2 billingResult);

    // The service was disconnected
    void b();
}
