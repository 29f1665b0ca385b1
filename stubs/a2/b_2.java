package a2;

import p1.k_2;

/**
 * Stand-in for the ad SDK's InterstitialAdLoadCallback, under the shrunk names the code calls.
 */
public interface b_2 {
    // The ad (an a_2) was loaded
    void b(Object interstitialAd);

    // The ad could not be loaded
    void a(k_2 loadAdError);
}
