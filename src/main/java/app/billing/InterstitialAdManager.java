package app.billing;

import a2.b_2;

import amlich.lichvansu.vannien.R;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import dalvono.lichvansu.licham.lichviet.MainActivity;

import p1.j_2;
import p1.k_2;

public class InterstitialAdManager {

    private a2.a_2 interstitialAd = null;

    private String adUnitId;
    private Activity activity;

    private Dialog loadingDialog = null;
    private long lastShownTime;
    private final String logTag = "TAG_FULLADS";

    public InterstitialAdManager(Activity activity2) {
        this.activity = activity2;
        this.adUnitId = activity2.getString(R.string.fullscreen_ad_unit_id);
        this.lastShownTime = System.currentTimeMillis();
        if (!MainActivity.instance.purchaseManager.hasRemoveAds()) {
            loadAd();
        } else {
            this.interstitialAd = null;
        }
    }

    private void loadAd() {
        a2.a_2.b(this.activity, this.adUnitId, new p1.f_2.a_2().c(), new b_2() {
            @Override
            public void b(Object interstitialAd) {
                onAdLoaded((a2.a_2) interstitialAd);
            }

            public void onAdLoaded(a2.a_2 interstitialAd) {
                InterstitialAdManager.this.interstitialAd = interstitialAd;
                Log.i("TAG_FULLADS", "onAdLoaded");
            }

            @Override
            public void a(k_2 loadAdError) {
                Log.i("TAG_FULLADS", loadAdError.c());
                InterstitialAdManager.this.interstitialAd = null;
            }
        });
    }

    public void showAd() {
        showAdAfterCooldown(120000);
    }

    public void showAdAfterCooldown(long coolDownParam) {
        if (this.interstitialAd == null) {
            return;
        }
        if (!MainActivity.instance.purchaseManager.hasRemoveAds() && Math.abs(System.currentTimeMillis() - this.lastShownTime) >= coolDownParam) {
            Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.loadingDialog = dialog;
            dialog.requestWindowFeature(1);
            this.loadingDialog.setCancelable(true);
            this.loadingDialog.setContentView(R.layout.dialog_ads_loading);
            try {
                this.loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.interstitialAd.c(new j_2() {
                @Override
                public void b() {
                    Log.d("TAG", "The ad was dismissed.");
                    try {
                        if (InterstitialAdManager.this.loadingDialog != null) {
                            InterstitialAdManager.this.loadingDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    InterstitialAdManager.this.lastShownTime = System.currentTimeMillis();
                    InterstitialAdManager.this.loadAd();
                }

                @Override
                public void c(p1.a_2 adError) {
                    Log.d("TAG", "The ad failed to show.");
                    try {
                        if (InterstitialAdManager.this.loadingDialog != null) {
                            InterstitialAdManager.this.loadingDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    InterstitialAdManager.this.loadAd();
                }

                @Override
                public void e() {
                    InterstitialAdManager.this.interstitialAd = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });
            this.interstitialAd.e(this.activity);
        }
    }
}
