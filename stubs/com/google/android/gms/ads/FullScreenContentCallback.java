package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's FullScreenContentCallback.
 */
public interface FullScreenContentCallback {
    void onAdDismissedFullScreenContent();

    void onAdFailedToShowFullScreenContent(AdError adError);

    void onAdShowedFullScreenContent();
}
