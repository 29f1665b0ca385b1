/*
 * Opens the dialog behind btOpenBamDonQue from a fresh MainActivity. It checks the dialog starts
 * at the current date and hour, that moving a wheel recomputes the lunar date, the stem-branch
 * names and the quẻ, and that the catalog spinner shows text for its entries. ConversionTest.pick
 * is used to turn wheels, so the dialog reacts as it would to a user.
 */
package dalvono.lichvansu.licham.lichviet;

import static dalvono.lichvansu.licham.lichviet.ConversionTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import amlich.lichvansu.vannien.R;

import almanac2.LunarMath;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Dialog bấm độn quẻ mở từ menu. */
@RunWith(RobolectricTestRunner.class)
public class FortuneTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Each call builds its own activity, so no dialog state carries between tests.
     */
    private static Dialog open() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        a.findViewById(R.id.btOpenBamDonQue).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void opensOnNowAndFollowsThePickers() {
        Calendar now = Calendar.getInstance();
        Dialog d = open();
        assertTrue(d.isShowing());
        assertEquals(now.get(Calendar.DAY_OF_MONTH), ((NumberPicker) d.findViewById(R.id.picknumber_NgayDuong)).getValue());
        assertEquals(now.get(Calendar.HOUR_OF_DAY), ((NumberPicker) d.findViewById(R.id.picknumber_Gio)).getValue());
        // Index 0 of the result is the lunar day and index 2 the lunar year, as each text field
        // starts with one of them followed by a newline.
        int[] lunar = LunarMath.solarToLunar(now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR), 7.0d);
        assertTrue(text(d, R.id.tv_amlichview_ngay).startsWith(lunar[0] + "\n"));
        assertTrue(text(d, R.id.tv_amlichview_nam).startsWith(lunar[2] + "\n"));
        assertTrue(text(d, R.id.tvBamQueKetqua).startsWith("quẻ "));
        assertFalse(text(d, R.id.tv_amlichview_gioam).isEmpty());

        View root = d.getWindow().getDecorView();
        // Order matters: day 31 is chosen first, then the year and February, which forces the day
        // wheel down to the month's last day.
        pick(root, R.id.picknumber_Gio, 12);
        pick(root, R.id.picknumber_Phut, 0);
        pick(root, R.id.picknumber_NgayDuong, 31);
        pick(root, R.id.picknumber_NamDuong, 2023);
        pick(root, R.id.picknumber_ThangDuong, 2);
        // 31 is clamped to 28 because February 2023 has 28 days.
        assertEquals(28, ((NumberPicker) d.findViewById(R.id.picknumber_NgayDuong)).getValue());
        // 28/2/2023 là ngày 9 tháng 2 năm Quý Mão, ngày Đinh Tỵ; giờ Ngọ của ngày Đinh là Bính Ngọ.
        assertEquals("9\nĐinh Tỵ", text(d, R.id.tv_amlichview_ngay));
        assertEquals("2\nẤt Mão", text(d, R.id.tv_amlichview_thang));
        assertEquals("2023\nQuý Mão", text(d, R.id.tv_amlichview_nam));
        assertEquals("Bính Ngọ", text(d, R.id.tv_amlichview_gioam));
        // the quẻ of the clamped day, as when 28/2/2023 12:00 is picked directly
        assertEquals("quẻ KHẢM", text(d, R.id.tvBamQueKetqua));
        // 16/12/2026 is lunar 8/11; 23:30 in month 11 is shifted past midnight, into the first branch.
        pick(root, R.id.picknumber_NamDuong, 2026);
        pick(root, R.id.picknumber_ThangDuong, 12);
        pick(root, R.id.picknumber_NgayDuong, 16);
        pick(root, R.id.picknumber_Gio, 23);
        // At 23:00 the result is CHẤN; only the minute differs at 23:30, which gives CÀN.
        assertEquals("quẻ CHẤN", text(d, R.id.tvBamQueKetqua));
        pick(root, R.id.picknumber_Phut, 30);
        assertEquals("quẻ CÀN", text(d, R.id.tvBamQueKetqua));

        d.findViewById(R.id.bt_back_dialog).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void choosingACatalogEntryShowsItsText() {
        Dialog d = open();
        Spinner spinner = (Spinner) d.findViewById(R.id.spinnerCatalog);
        // The catalog has 8 entries, indices 0 to 7; the first and last checked are 3 and 7.
        assertEquals(8, spinner.getAdapter().getCount());
        spinner.setSelection(3);
        // The looper is idled so the selection listener has filled tvNoiDungDonQue before it is
        // read.
        idle();
        assertEquals("Cửa Đỗ - quẻ Tốn", spinner.getSelectedItem());
        assertTrue(text(d, R.id.tvNoiDungDonQue).startsWith("Cửa Đỗ thuộc quẻ Tốn"));
        spinner.setSelection(7);
        idle();
        assertTrue(text(d, R.id.tvNoiDungDonQue).startsWith("Cửa Khai thuộc quẻ Càn"));
    }
}
