package a2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import p1.f_2;
import p1.j_2;
import p1.k_2;

/**
 * Stand-in for the ad SDK's InterstitialAd, under the shrunk names the code calls. The ad is a
 * full-screen dialog; closing it reports the dismissal.
 */
public class a_2 {

    private j_2 callback;

    // Loads an ad for the unit and answers on the main thread
    public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.a(new k_2("Thiếu mã đơn vị quảng cáo."));
            } else {
                loadCallback.b(new a_2());
            }
        });
    }

    // Sets the full-screen content callback
    public void c(j_2 fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    // Shows the ad over the activity
    public void e(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(activity);
        view.setText("Quảng cáo");
        view.setTextColor(0xFFFFFFFF);
        view.setGravity(17);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> this.callback.b());
        // Like the real ad, it opens its own screen once the calling code has returned
        new Handler(Looper.getMainLooper()).post(() -> {
            dialog.show();
            this.callback.e();
        });
    }
}
