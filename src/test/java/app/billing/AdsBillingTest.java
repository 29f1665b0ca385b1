package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import amlich.lichvansu.vannien.R;

import com.google.android.gms.ads.AdView;

import dalvono.lichvansu.licham.lichviet.MainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Quảng cáo và xóa quảng cáo (bản thay thế), qua ứng dụng đang chạy. */
@RunWith(RobolectricTestRunner.class)
// Instrumented so that the ad cooldown reads Robolectric's clock, which idleFor moves on
@Config(instrumentedPackages = {"app.billing"})
public class AdsBillingTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    // Opens the day detail from the day screen; answers the dialogs it showed, in the order they opened
    private static List<Dialog> openDayDetail(MainActivity a) {
        int before = ShadowDialog.getShownDialogs().size();
        a.findViewById(R.id.btXemVanSu).performClick();
        idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        return shown.subList(before, shown.size());
    }

    // Opens the day detail (with no ad) and closes it; answers how many dialogs it showed
    private static int openAndCloseDayDetail(MainActivity a) {
        List<Dialog> opened = openDayDetail(a);
        opened.get(opened.size() - 1).findViewById(R.id.bt_back_dialog).performClick();
        idle();
        return opened.size();
    }

    @Test
    public void monthBannerAndDayDetailBannerGetARequest() {
        MainActivity a = start();
        a.findViewById(R.id.bt_LichThang).performClick();
        idle();
        AdView banner = a.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(banner.lastRequest());
        a.findViewById(R.id.bt_LichNgay).performClick();
        a.findViewById(R.id.btXemVanSu).performClick();
        idle();
        assertNotNull(((AdView) ShadowDialog.getLatestDialog().findViewById(R.id.adView2)).lastRequest());
    }

    @Test
    public void interstitialWaitsForTheCooldownShowsOnceAndReloadsAfterDismissal() {
        MainActivity a = start();
        // Within two minutes of the start: the day dialog only
        assertEquals(1, openAndCloseDayDetail(a));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        // Past the cooldown: loading dialog, the day dialog, then the ad over them
        List<Dialog> opened = openDayDetail(a);
        assertEquals(3, opened.size());
        Dialog loading = opened.get(0);
        Dialog day = opened.get(1);
        Dialog ad = opened.get(2);
        assertNotNull(day.findViewById(R.id.bt_back_dialog));
        assertTrue(ad.isShowing());
        // Closing the ad reveals the day detail, closes the loading dialog, restarts the cooldown
        // and loads the next ad
        ad.dismiss();
        idle();
        assertFalse(loading.isShowing());
        assertTrue(day.isShowing());
        day.findViewById(R.id.bt_back_dialog).performClick();
        assertEquals(1, openAndCloseDayDetail(a));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(3, openDayDetail(a).size());
    }

    @Test
    public void removeAdsEntryStartsTheFlowThatEndsUnpaid() {
        MainActivity a = start();
        // Billing answers after the first screen; the next screen offers the entry
        a.findViewById(R.id.bt_LichThang).performClick();
        idle();
        View entry = a.findViewById(R.id.btXoaQuangCao);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        idle();
        assertEquals("Có lỗi trong quá trình xử lý.", ShadowToast.getTextOfLatestToast());
        assertFalse(a.purchaseManager.hasRemoveAds());
    }

    @Test
    public void deliveredPurchaseHidesTheEntryAndTheAdsAlsoAfterARestart() throws Exception {
        MainActivity a = start();
        com.android.billingclient.api.a_2.deliverPurchaseForTest("lichvansu_no_ads");
        idle();
        assertEquals("Đã xử lý thành công, xin cám ơn.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.btXoaQuangCao).getVisibility());
        a.findViewById(R.id.bt_LichThang).performClick();
        idle();
        assertEquals(View.GONE, a.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btXoaQuangCao).getVisibility());
        a.findViewById(R.id.bt_LichNgay).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(1, openAndCloseDayDetail(a));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.adView2).getVisibility());

        MainActivity b = start();
        b.findViewById(R.id.bt_LichThang).performClick();
        idle();
        assertEquals(View.GONE, b.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, b.findViewById(R.id.btXoaQuangCao).getVisibility());
    }
}
