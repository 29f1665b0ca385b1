package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the ad SDK's InterstitialAd. The ad is a full-screen dialog; closing it reports the
 * dismissal.
 */
public class InterstitialAd {

    private FullScreenContentCallback callback;

    // Loads an ad for the unit and answers on the main thread
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError("Thiếu mã đơn vị quảng cáo."));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    // Shows the ad over the activity
    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(activity);
        view.setText("Quảng cáo");
        view.setTextColor(0xFFFFFFFF);
        view.setGravity(Gravity.CENTER);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> this.callback.onAdDismissedFullScreenContent());
        // Like the real ad, it opens its own screen once the calling code has returned
        new Handler(Looper.getMainLooper()).post(() -> {
            dialog.show();
            this.callback.onAdShowedFullScreenContent();
        });
    }
}
