package a1;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.d_2;

import java.util.List;

/**
 * Stand-in for Play Billing's PurchasesUpdatedListener, under the shrunk names the code calls.
 */
public interface g_2 {
    void a(d_2 billingResult, List<Purchase> purchases);
}
