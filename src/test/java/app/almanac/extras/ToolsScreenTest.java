/*
 * Robolectric tests of the tools screen that the bt_TienIch button opens. They cover the eight
 * section rows followed by an ad row, and the list without that row after the no-ads purchase.
 * They also cover the Nội dung ngày Xấu detail, with its heading and paragraph rows and its back
 * navigation. Each test starts from a fresh activity that is already on the tools screen.
 */
package app.almanac.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import amlich.lichvansu.vannien.R;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import dalvono.lichvansu.licham.lichviet.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tiện ích: the section list and Nội dung ngày Xấu, reached from the navigation bar. */
@RunWith(RobolectricTestRunner.class)
public class ToolsScreenTest {

    /**
     * Section titles in list order. The positions used in SayingsTest index into this same order.
     */
    private static final String[] TITLES = {"Nội dung ngày Xấu", "Tử vi trọn đời", "Chúc Tết 2024", "Danh ngôn",
            "Ca Dao Việt Nam", "Tục Ngữ Việt Nam", "Phong Tục Việt", "Mẹo Vặt Cuộc Sống"};

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.bt_TienIch).performClick();
        idle();
    }

    @Test
    public void listsEverySectionThenTheAdRow() {
        ListView lv = list();
        // The eight sections plus one ad row make nine rows.
        assertEquals(TITLES.length + 1, lv.getCount());
        for (int i = 0; i < TITLES.length; i++) {
            View row = row(lv, i);
            assertEquals(TITLES[i], ((TextView) row.findViewById(R.id.textViewTenChucNang)).getText().toString());
            assertTrue(((TextView) row.findViewById(R.id.textViewMoTa)).getText().length() > 0);
            // Section rows hide their ad view. The ad row does the reverse: it shows the ad and
            // hides the section group.
            assertEquals(View.GONE, row.findViewById(R.id.adViewChucNang).getVisibility());
        }
        View ad = row(lv, TITLES.length);
        // the ad row is the screen's only ad: no banner strip above the bottom bar
        assertNull(activity.findViewById(R.id.adView));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.adViewChucNang).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.groupChucNang).getVisibility());
        // the ad row opens nothing
        lv.performItemClick(ad, TITLES.length, 0);
        idle();
        assertTrue(list().getAdapter() instanceof SectionAdapter);
    }

    @Test
    public void noAdRowOnceAdsAreRemoved() throws Exception {
        // Delivers a purchase of the no-ads product, then reopens the tools screen so the list is
        // rebuilt without the ad.
        com.android.billingclient.api.a_2.deliverPurchaseForTest("lichvansu_no_ads");
        idle();
        activity.findViewById(R.id.bt_TienIch).performClick();
        idle();
        ListView lv = list();
        // With ads removed the count drops to the eight sections, and the last row is the final
        // section rather than an ad.
        assertEquals(TITLES.length, lv.getCount());
        assertEquals("Mẹo Vặt Cuộc Sống", ((SectionItem) lv.getItemAtPosition(TITLES.length - 1)).title);
    }

    @Test
    public void ngayXauShowsHeadingsAndParagraphsAndStepsBack() {
        open(0);
        ListView lv = list();
        View heading = row(lv, 0);
        TextView title = heading.findViewById(R.id.textViewTieuDe);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Ngày Sát chủ âm", title.getText().toString());
        assertEquals(View.GONE, heading.findViewById(R.id.textViewNoiDung).getVisibility());
        // a recycled heading row turns into a paragraph
        View para = lv.getAdapter().getView(1, heading, lv);
        TextView body = para.findViewById(R.id.textViewNoiDung);
        assertEquals(View.VISIBLE, body.getVisibility());
        assertTrue(body.getText().toString().startsWith("Nghĩa là"));
        assertEquals(View.GONE, para.findViewById(R.id.textViewTieuDe).getVisibility());

        activity.findViewById(R.id.ibtBack).performClick();
        idle();
        assertTrue(list().getAdapter() instanceof SectionAdapter);
        open(0);
        // The back key returns from the detail to the tools list, just as the header button does.
        activity.onBackPressed();
        idle();
        assertTrue(list().getAdapter() instanceof SectionAdapter);
        // back on the tools screen the back key toggles the menu again
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutmenu).getVisibility());
        assertNull(activity.findViewById(R.id.ibtBack));
    }

    private void open(int position) {
        ListView lv = list();
        lv.performItemClick(row(lv, position), position, 0);
        idle();
    }

    private ListView list() {
        return activity.findViewById(R.id.listview);
    }

    private static View row(ListView lv, int position) {
        // A null convertView makes each call inflate a fresh row.
        return lv.getAdapter().getView(position, null, lv);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
