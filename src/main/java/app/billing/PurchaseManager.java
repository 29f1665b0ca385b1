/*
 * Tracks whether one in-app product, named by productId, has been bought, and launches its
 * purchase. The constructor connects a billing client. Once setup answers with b() 0, it queries
 * purchase history into purchaseHistory and the product's details into the static productDetails.
 * New purchases arrive through purchaseUpdateListener, which stores them in livePurchases,
 * consumes them and saves a flag in SharedPreferences. isRemoveAdsPurchased answers from these
 * lists when they exist and from the saved flag otherwise, reconnecting first if the service
 * reported a disconnect.
 */
package app.billing;

import a1.b_2;
import a1.g_2;
import a1.h_2;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l3.o_2;

public class PurchaseManager {

    private final androidx.appcompat.app.AppCompatActivity activity;

    private final PurchaseCallback listener;

    /**
     * Because this field is static, every PurchaseManager instance shares it and it outlives any
     * one instance. It stays null until the details query answers with at least one product.
     */
    private static com.android.billingclient.api.e_2 productDetails;

    private final String productId;
    private com.android.billingclient.api.a_2 billingClient = null;

    /**
     * Becomes a list, possibly empty, once a history answer with b() 0 arrives. It holds only
     * records that parse with c() 1 and include the product.
     */
    private List purchaseHistory = null;

    /**
     * Set to whatever list the update listener receives, even a null list or one from a failed
     * result.
     */
    private List livePurchases = null;
    private final g_2 purchaseUpdateListener = new g_2() {
        @Override
        public void a(d_2 billingResult, List list) {
            try {
                PurchaseManager.this.livePurchases = list;
                // A b() of 1 gets the "transaction cancelled" message, and any other non-zero
                // value or a null list gets the generic error. Both paths return without touching
                // the saved flag.
                if (list == null || billingResult.b() != 0) {
                    if (billingResult.b() == 1) {
                        Toast.makeText(PurchaseManager.this.activity, "Giao dịch đã bị hủy bỏ.", 1).show();
                        return;
                    }
                    Toast.makeText(PurchaseManager.this.activity, "Có lỗi trong quá trình xử lý.", 1).show();
                    return;
                }
                boolean purchased = false;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    // Every entry with c() 1 is consumed, not only the remove-ads product, and any
                    // one of them counts as a purchase.
                    if (purchase.c() == 1) {
                        PurchaseManager.this.consumePurchase(purchase);
                        purchased = true;
                    }
                }
                if (!purchased) {
                    return;
                }
                Toast.makeText(PurchaseManager.this.activity, "Đã xử lý thành công, xin cám ơn.", 1).show();
                // Saving the flag lets later checks return true even when the billing lists are
                // unavailable.
                PurchaseManager.this.saveRemoveAdsPurchase();
                if (PurchaseManager.this.listener != null) {
                    PurchaseManager.this.listener.onPurchaseCompleted();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * null means setup has not reported yet, FALSE means connected and TRUE means disconnected.
     * Only TRUE makes isRemoveAdsPurchased and purchaseRemoveAds reconnect.
     */
    private Boolean serviceDisconnected = null;

    /**
     * In-memory copy of the saved flag. It stays null until isRemoveAdsPurchased reads it or
     * saveRemoveAdsPurchase writes it.
     */
    private Boolean storedRemoveAds = null;

    private final String prefsName = "HNHMSTUDIO";

    private final String removeAdsKey = "HAS_PURCHASE_REMOVEADS";

    public PurchaseManager(androidx.appcompat.app.AppCompatActivity mActivity, String productId, PurchaseCallback mListener) {
        this.activity = mActivity;
        this.listener = mListener;
        this.productId = productId;
        // Connection errors are caught so that construction finishes, and the manager then relies
        // on the saved flag.
        try {
            connectBilling();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when the flag was never saved or when reading the preferences throws.
     */
    private boolean loadRemoveAdsFlag() {
        try {
            return this.activity.getSharedPreferences(this.prefsName, 0).getBoolean(this.removeAdsKey, false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void connectBilling() {
        System.out.println("---:" + this.productId);
        // Resetting to null stops a reconnect from repeating until setup or disconnect reports
        // again.
        this.serviceDisconnected = null;
        // Each call builds a new client that replaces the old one, and purchase updates go to
        // purchaseUpdateListener.
        this.billingClient = com.android.billingclient.api.a_2.c(this.activity).c(this.purchaseUpdateListener).b().a();
        this.billingClient.f(new b_2() {
            @Override
            public void a(d_2 billingResult) {
                System.out.println("onBillingSetupFinished...");
                // Marked connected even when b() is non-zero, so a failed setup is not retried by
                // the reconnect checks.
                PurchaseManager.this.serviceDisconnected = Boolean.FALSE;
                try {
                    if (billingResult.b() == 0) {
                        System.out.println("onBillingSetupFinished...BillingResponseCode.OK");
                        // Queries history for the "inapp" type. The answer is cached only when its
                        // b() is 0.
                        PurchaseManager.this.billingClient.e(h_2.a().b("inapp").a(), new a1.f_2() {
                            @Override
                            public void a(d_2 billingResult, List list) {
                                if (billingResult.b() == 0) {
                                    PurchaseManager.this.cacheHistory(list);
                                }
                            }
                        });
                        // Asks for the details of productId alone, as an "inapp" product.
                        com.android.billingclient.api.f_2 params = com.android.billingclient.api.f_2.a()
                                .b(o_2.o(com.android.billingclient.api.f_2.b_2.a().b(PurchaseManager.this.productId).c("inapp").a())).a();
                        PurchaseManager.this.billingClient.d(params, (result, productDetailsList) -> handleProductDetails(result, productDetailsList));
                        System.out.println("onBillingSetupFinished...end Code=" + billingResult.b());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void b() {
                System.out.println("BillingClient - onBillingServiceDisconnected.");
                PurchaseManager.this.serviceDisconnected = Boolean.TRUE;
            }

            // Only the first returned entry is kept. An empty list or a non-zero b() leaves
            // productDetails unchanged and the listener uncalled.
            private void handleProductDetails(d_2 billingResult, List list) {
                if (billingResult.b() == 0 && list.size() > 0) {
                    PurchaseManager.productDetails = (com.android.billingclient.api.e_2) list.get(0);
                    System.out.println("onBillingSetupFinished...productDetails=" + PurchaseManager.productDetails.a() + "/" + list.size());
                    if (PurchaseManager.this.listener != null) {
                        try {
                            // productDetails is set at this point, so the check can use the
                            // billing lists. If they are still null, it falls back to the saved
                            // flag.
                            PurchaseManager.this.listener.onRemoveAdsChecked(PurchaseManager.this.isRemoveAdsPurchased());
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        });
        System.out.println("---: startConnection -> OK");
    }

    /**
     * apply writes asynchronously, so storedRemoveAds is set here to make this instance see TRUE
     * at once.
     */
    private void saveRemoveAdsPurchase() {
        SharedPreferences.Editor editor = this.activity.getSharedPreferences(this.prefsName, 0).edit();
        editor.putBoolean(this.removeAdsKey, true);
        editor.apply();
        System.out.println("---SKU-PURCHARSE--- STORE_CACHE: TRUE");
        this.storedRemoveAds = Boolean.TRUE;
    }

    /**
     * Appends to any earlier contents, so repeated history answers can add the same record twice.
     * The checks need only one match, so duplicates do not change the result.
     */
    private void cacheHistory(List<PurchaseHistoryRecord> list) {
        if (this.purchaseHistory == null) {
            this.purchaseHistory = new ArrayList();
        }
        for (PurchaseHistoryRecord next : list) {
            try {
                // Each record is re-parsed as a Purchase so its c() can be checked. A record that
                // throws is skipped and the loop continues.
                Purchase purchase = new Purchase(next.a(), next.d());
                if (purchase.c() == 1 && purchase.b().contains(productDetails.c())) {
                    this.purchaseHistory.add(next);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void consumePurchase(Purchase purchaseToken) {
        // Consumption is keyed on the purchase's d() value. The result is only logged, and a
        // non-zero b() is ignored.
        this.billingClient.a(a1.c_2.b().b(purchaseToken.d()).a(), new a1.d_2() {
            public void a(d_2 billingResult, String str) {
                if (billingResult.b() == 0) {
                    System.out.println("---ConsumeResponseListener: " + str);
                }
            }
        });
    }

    public boolean hasRemoveAds() {
        boolean purchased = isRemoveAdsPurchased();
        Log.d("SKU-PURCHARSE", "HasRemoveAds: " + purchased);
        return purchased;
    }

    // Looks for the product in live purchases and history, else uses the cached flag
    public boolean isRemoveAdsPurchased() {
        // Reconnecting is asynchronous, so this call still uses the state from before the
        // reconnect.
        Boolean bool = this.serviceDisconnected;
        if (bool != null && bool.booleanValue()) {
            try {
                connectBilling();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Until product details arrive there is nothing to match purchases against, so the saved
        // flag answers.
        if (productDetails == null || this.billingClient == null) {
            return loadRemoveAdsFlag();
        }
        if (this.livePurchases == null && this.purchaseHistory == null) {
            // The history answer comes later through the callback. On this call both lists stay
            // null and the next check returns the saved flag, while later calls see the cached
            // history.
            this.billingClient.e(h_2.a().b("inapp").a(), new a1.f_2() {
                @Override
                public void a(d_2 billingResult, List list) {
                    if (billingResult.b() == 0) {
                        PurchaseManager.this.cacheHistory(list);
                    }
                }
            });
        }
        if (this.livePurchases == null && this.purchaseHistory == null) {
            return loadRemoveAdsFlag();
        }
        boolean z = false;
        List list = this.livePurchases;
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Purchase purchase = (Purchase) it.next();
                // A match needs c() 1 on the purchase, and its b() must contain the product's c()
                // value.
                if (purchase.c() == 1 && purchase.b().contains(productDetails.c())) {
                    System.out.println("---SKU-PURCHARSE-CHECK---" + productDetails.c() + " - FOUND1=true");
                    z = true;
                    break;
                }
            }
        }
        List<PurchaseHistoryRecord> list2 = this.purchaseHistory;
        if (list2 != null) {
            Iterator<PurchaseHistoryRecord> it2 = list2.iterator();
            while (true) {
                if (it2.hasNext()) {
                    PurchaseHistoryRecord next = it2.next();
                    try {
                        // The state comes from the record re-parsed as a Purchase, but the product
                        // match uses the record's own b().
                        if (new Purchase(next.a(), next.d()).c() == 1 && next.b().contains(productDetails.c())) {
                            z = true;
                            System.out.println("---SKU-PURCHARSE-CHECK---" + productDetails.c() + " - FOUND2=true");
                            break;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else {
                    break;
                }
            }
        }
        // Restore the cached flag when a purchase is found but the flag is not stored
        if (!(!z || this.storedRemoveAds != null || (this.storedRemoveAds = Boolean.valueOf(loadRemoveAdsFlag())).booleanValue())) {
            System.out.println("---SKU-PURCHARSE--- RE-STORE_CACHE");
            saveRemoveAdsPurchase();
            try {
                PurchaseCallback purchaseCallback = this.listener;
                if (purchaseCallback != null) {
                    purchaseCallback.onPurchaseCompleted();
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        // When the lists exist but hold no match, this returns false even if the saved flag is
        // true.
        return z;
    }

    /**
     * Returns true once any instance has received product details, because the field is static.
     */
    public boolean isReady() {
        return productDetails != null;
    }

    public void purchaseRemoveAds() {
        Boolean bool = this.serviceDisconnected;
        if (bool != null && bool.booleanValue()) {
            try {
                connectBilling();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Without product details there is nothing to launch, so a message says the system is not
        // ready for new purchases.
        if (productDetails == null) {
            try {
                Toast.makeText(this.activity, "Hệ thống hiện không sẵn sàng cho việc mua tính năng mới.", 1).show();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else {
            Log.d("skuDetailsItem", "Show_Purchase: " + productDetails.c());
            // Only the launch result is checked here. The purchase outcome arrives later through
            // purchaseUpdateListener.
            int responseCode = this.billingClient.b(this.activity, com.android.billingclient.api.c_2.a()
                    .b(o_2.o(com.android.billingclient.api.c_2.b_2.a().b(productDetails).a())).a()).b();
            // Any non-zero launch code is printed and shown to the user as the generic error
            // message.
            if (responseCode != 0) {
                System.out.println("FAILED:" + responseCode);
                try {
                    Toast.makeText(this.activity, "Có lỗi trong quá trình xử lý.", 1).show();
                } catch (Exception ignored) {
                    // Ignore exception
                }
            }
        }
    }
}
