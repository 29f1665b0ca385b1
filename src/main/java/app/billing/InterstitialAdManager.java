/*
 * Loads and shows one full-screen interstitial ad at a time, spaced by a cooldown and skipped when
 * the remove-ads purchase is reported. The constructor reads the ad unit id and starts the first
 * load. The load callback stores the ad in interstitialAd, which showAdAfterCooldown needs before
 * it does anything. Showing puts up a full-screen loading dialog and installs callbacks. These
 * clear the ad once it is shown, and on dismissal or failure they close the dialog and load the
 * next ad. lastShownTime is shared by these steps and gates the next show.
 */
package app.billing;

import amlich.lichvansu.vannien.R;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import dalvono.lichvansu.licham.lichviet.MainActivity;

public class InterstitialAdManager {

    private InterstitialAd interstitialAd = null;

    private String adUnitId;
    private Activity activity;

    private Dialog loadingDialog = null;
    /**
     * This is set at construction, so the first ad also waits a full cooldown. It is updated only
     * when an ad is dismissed.
     */
    private long lastShownTime;
    private final String logTag = "TAG_FULLADS";

    public InterstitialAdManager(Activity activity) {
        this.activity = activity;
        this.adUnitId = activity.getString(R.string.fullscreen_ad_unit_id);
        this.lastShownTime = System.currentTimeMillis();
        // When the purchase is present no load starts, so interstitialAd stays null and every show
        // call returns early.
        if (!MainActivity.instance.purchaseManager.hasRemoveAds()) {
            loadAd();
        } else {
            this.interstitialAd = null;
        }
    }

    /**
     * The load is asynchronous: interstitialAd stays null until onAdLoaded runs. A failed load
     * leaves it null until the next loadAd call, and only the show callbacks make that call.
     */
    private void loadAd() {
        InterstitialAd.load(this.activity, this.adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                InterstitialAdManager.this.interstitialAd = interstitialAd;
                Log.i("TAG_FULLADS", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG_FULLADS", loadAdError.getMessage());
                InterstitialAdManager.this.interstitialAd = null;
            }
        });
    }

    public void showAd() {
        // The cooldown is 120000 ms, which is two minutes.
        showAdAfterCooldown(120000);
    }

    public void showAdAfterCooldown(long coolDownParam) {
        if (this.interstitialAd == null) {
            return;
        }
        // Example: for a manager constructed at time t, a call at t+90 s gives 90000 < 120000 and
        // does nothing, while a call at t+130 s shows the ad. Math.abs makes a clock set backwards
        // still count as elapsed time.
        if (!MainActivity.instance.purchaseManager.hasRemoveAds() && Math.abs(System.currentTimeMillis() - this.lastShownTime) >= coolDownParam) {
            // The dialog covers the screen while the ad opens, and the dismiss or failure callback
            // closes it.
            Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.loadingDialog = dialog;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.loadingDialog.setCancelable(true);
            this.loadingDialog.setContentView(R.layout.dialog_ads_loading);
            try {
                this.loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("TAG", "The ad was dismissed.");
                    try {
                        if (InterstitialAdManager.this.loadingDialog != null) {
                            InterstitialAdManager.this.loadingDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    InterstitialAdManager.this.lastShownTime = System.currentTimeMillis();
                    // Reloading right after dismissal means a new ad is ready by the time the
                    // cooldown has passed.
                    InterstitialAdManager.this.loadAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("TAG", "The ad failed to show.");
                    try {
                        if (InterstitialAdManager.this.loadingDialog != null) {
                            InterstitialAdManager.this.loadingDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // lastShownTime is left unchanged here, so the next call may try again without
                    // waiting for the cooldown.
                    InterstitialAdManager.this.loadAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the ad makes it usable only once. Until the reload finishes,
                    // showAdAfterCooldown returns early.
                    InterstitialAdManager.this.interstitialAd = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });
            this.interstitialAd.show(this.activity);
        }
    }
}
