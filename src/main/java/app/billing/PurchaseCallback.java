/*
 * Receives PurchaseManager's notices of completed purchases and remove-ads checks.
 */
package app.billing;

public interface PurchaseCallback {
    void onPurchaseCompleted();

    void onRemoveAdsChecked(boolean z);
}
