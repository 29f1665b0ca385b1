/*
 * Hides or fills banner AdView widgets depending on whether the purchase manager held by
 * MainActivity reports the remove-ads purchase. loadBannerAd looks the view up in an activity's
 * layout and hands it to loadAdIntoView, which checks the purchase again before it requests an ad.
 */
package app.billing;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dalvono.lichvansu.licham.lichviet.MainActivity;

public abstract class BannerAdHelper {
    public static void loadBannerAd(Activity activity, int bannerAdId) {
        if (activity == null) {
            Log.d("TAG", "LoadBannerAd: activity == null");
            return;
        }
        AdView adView = activity.findViewById(bannerAdId);
        if (adView != null) {
            // When the purchase exists, the view is set to GONE so it takes no layout space, and
            // no ad is requested.
            if (MainActivity.instance.purchaseManager.hasRemoveAds()) {
                try {
                    adView.setVisibility(View.GONE);
                } catch (Exception ignored) {
                    // Ignore exception
                }
            } else {
                loadAdIntoView(adView);
            }
        } else {
            Log.d("TAG", "LoadBannerAd: mAdView == null");
        }
    }

    /**
     * This method checks hasRemoveAds itself, so it can be called on a view directly without going
     * through loadBannerAd. A null view is ignored.
     */
    public static void loadAdIntoView(AdView adView) {
        if (adView == null) {
            return;
        }
        if (MainActivity.instance.purchaseManager.hasRemoveAds()) {
            try {
                adView.setVisibility(View.GONE);
            } catch (Exception ignored) {
                // Ignore exception
            }
        } else {
            try {
                // Exceptions thrown while loading are only logged, and the view is left as it was.
                adView.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                Log.d("TAG", "LoadBannerAd: Exception.");
                e.printStackTrace();
            }
        }
    }
}
