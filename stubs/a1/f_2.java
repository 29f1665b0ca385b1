package a1;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.d_2;

import java.util.List;

/**
 * Stand-in for Play Billing's PurchaseHistoryResponseListener, under the shrunk names the code
 * calls.
 */
public interface f_2 {
    void a(d_2 billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecords);
}
