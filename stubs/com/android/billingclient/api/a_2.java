package com.android.billingclient.api;

import a1.g_2;
import a1.h_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Play Billing's BillingClient and its Builder, under the shrunk names the code calls.
 * It connects, knows the products below, and takes no payment: the purchase flow answers
 * BILLING_UNAVAILABLE. Only a test's call to deliverPurchaseForTest makes it report a purchase.
 */
public class a_2 {

    // The products on sale
    private static final e_2[] products = {new e_2("lichvansu_no_ads", "inapp", "Xóa quảng cáo")};

    private static a_2 lastClient;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final g_2 purchasesListener;
    // The store's record of purchases (JSON texts), kept on the device across restarts
    private final SharedPreferences store;

    private a_2(Context context, g_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
        this.store = context.getSharedPreferences("billing_standin", 0);
        lastClient = this;
    }

    public static b_2 c(Context context) {
        return new b_2(context);
    }

    private List<PurchaseHistoryRecord> history() {
        List<PurchaseHistoryRecord> list = new ArrayList<>();
        try {
            for (String json : this.store.getStringSet("history", new HashSet<>())) {
                list.add(new PurchaseHistoryRecord(json, ""));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    private static e_2 findProduct(String productId, String productType) {
        for (e_2 product : products) {
            if (product.productId.equals(productId) && product.productType.equals(productType)) {
                return product;
            }
        }
        return null;
    }

    // Connects to the store
    public void f(a1.b_2 listener) {
        this.handler.post(() -> listener.a(new d_2(0)));
    }

    // Purchase history of one product type
    public void e(h_2 params, a1.f_2 listener) {
        List<PurchaseHistoryRecord> found = new ArrayList<>();
        for (PurchaseHistoryRecord record : history()) {
            if (findProduct(record.b().get(0), params.getProductType()) != null) {
                found.add(record);
            }
        }
        this.handler.post(() -> listener.a(new d_2(0), found));
    }

    // Details of the asked products that are on sale
    public void d(f_2 params, a1.e_2 listener) {
        List<e_2> found = new ArrayList<>();
        for (f_2.b_2 asked : params.products) {
            e_2 product = findProduct(asked.productId, asked.productType);
            if (product != null) {
                found.add(product);
            }
        }
        this.handler.post(() -> listener.a(new d_2(0), found));
    }

    // Launches the purchase flow: no payment can be taken here
    public d_2 b(Activity activity, c_2 params) {
        return new d_2(3);
    }

    // Consumes a purchase: OK when its token is in the history, else ITEM_NOT_OWNED
    public void a(a1.c_2 params, a1.d_2 listener) {
        int code = 8;
        for (PurchaseHistoryRecord record : history()) {
            if (record.purchase.d().equals(params.getPurchaseToken())) {
                code = 0;
            }
        }
        d_2 result = new d_2(code);
        this.handler.post(() -> listener.a(result, params.getPurchaseToken()));
    }

    // For tests only: the last client reports a purchase of the product to its listener
    public static void deliverPurchaseForTest(String productId) throws JSONException {
        a_2 client = lastClient;
        Set<String> history = new HashSet<>(client.store.getStringSet("history", new HashSet<>()));
        String json = "{\"productIds\":[\"" + productId + "\"],\"purchaseState\":1,\"purchaseToken\":\"token-"
                + productId + "-" + (history.size() + 1) + "\"}";
        history.add(json);
        client.store.edit().putStringSet("history", history).apply();
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(new Purchase(json, ""));
        client.handler.post(() -> client.purchasesListener.a(new d_2(0), purchases));
    }

    public static class b_2 {
        private final Context context;
        private g_2 listener;

        private b_2(Context context) {
            this.context = context;
        }

        public b_2 c(g_2 purchasesUpdatedListener) {
            this.listener = purchasesUpdatedListener;
            return this;
        }

        // Enables pending purchases: nothing to set here
        public b_2 b() {
            return this;
        }

        public a_2 a() {
            return new a_2(this.context, this.listener);
        }
    }
}
