/*
 * Drives MainActivity's date conversion screen under Robolectric by turning its number wheels,
 * then reading back the other calendar's wheels and the name labels. openConversion starts the
 * activity and taps the conversion button. Every value change goes through pick, which also calls
 * the wheel's listener as a user's turn would. The tests cover solar to lunar and back with a leap
 * month, and day clamping when the month or year changes. They also cover the solar day range
 * taken from the shown month, and the Sao hạn panel, whose result depends on birth year, viewing
 * year and gender.
 */
package dalvono.lichvansu.licham.lichviet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import amlich.lichvansu.vannien.R;

import java.lang.reflect.Field;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Màn hình Đổi ngày và xem Sao hạn. */
@RunWith(RobolectricTestRunner.class)
public class ConversionTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity openConversion() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        a.findViewById(R.id.bt_DoiNgay).performClick();
        idle();
        return a;
    }

    /** Quay bánh xe như người dùng: đổi giá trị rồi gọi listener của nó. */
    static void pick(View root, int id, int value) {
        NumberPicker p = (NumberPicker) root.findViewById(id);
        int old = p.getValue();
        p.setValue(value);
        shadowOf(p).getOnValueChangeListener().onValueChange(p, old, value);
        idle();
    }

    private static int value(MainActivity a, int id) {
        return ((NumberPicker) a.findViewById(id)).getValue();
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void convertsBothWaysWithLeapMonthAndOpensTheDay() {
        MainActivity a = openConversion();
        Calendar now = Calendar.getInstance();
        // The wheels open on today's date, and the lunar year label is already filled in.
        assertEquals(now.get(Calendar.DAY_OF_MONTH), value(a, R.id.picknumber_NgayDuong));
        assertFalse(text(a, R.id.tvAmlichText_Nam).isEmpty());

        View root = a.getWindow().getDecorView();
        // Solar 10/2/2024 becomes lunar 1/1/2024, with month Bính Dần and year Giáp Thìn. The
        // checks read the state after all three picks.
        pick(root, R.id.picknumber_NgayDuong, 10);
        pick(root, R.id.picknumber_ThangDuong, 2);
        pick(root, R.id.picknumber_NamDuong, 2024);
        assertEquals(1, value(a, R.id.picknumber_NgayAm));
        assertEquals(1, value(a, R.id.picknumber_ThangAm));
        assertEquals(2024, value(a, R.id.picknumber_NamAm));
        assertEquals("Bính Dần", text(a, R.id.tvAmlichText_Thang));
        assertEquals("Giáp Thìn", text(a, R.id.tvAmlichText_Nam));

        // Âm lịch 1/2/2023: tháng 2 năm đó có tháng nhuận.
        pick(root, R.id.picknumber_NamAm, 2023);
        pick(root, R.id.picknumber_ThangAm, 2);
        // Lunar 1/2/2023 without the leap flag maps to solar 20/2/2023. The leap box is visible
        // for this month, and ticking it moves the same lunar day to 22/3/2023 and marks the month
        // label with 「N」.
        assertEquals(20, value(a, R.id.picknumber_NgayDuong));
        assertEquals(2, value(a, R.id.picknumber_ThangDuong));
        assertEquals(View.VISIBLE, a.findViewById(R.id.cbAlThangNhuan).getVisibility());
        a.findViewById(R.id.cbAlThangNhuan).performClick();
        idle();
        assertEquals(22, value(a, R.id.picknumber_NgayDuong));
        assertEquals(3, value(a, R.id.picknumber_ThangDuong));
        assertTrue(text(a, R.id.tvAmlichText_Thang).endsWith("「N」"));
        assertEquals("Kỷ Mão", text(a, R.id.tvAmlichText_Ngay));
        assertEquals("Quý Mão", text(a, R.id.tvAmlichText_Nam));

        // Done opens the day screen on the converted solar date rather than on today.
        a.findViewById(R.id.btChonXong).performClick();
        idle();
        assertEquals("LICHNGAY", a.currentScreen);
        assertEquals("22/3/2023", text(a, R.id.bt_DuongLich_NgayThang));
    }

    @Test
    public void aClampedSolarDayIsConvertedAsShown() {
        MainActivity a = openConversion();
        View root = a.getWindow().getDecorView();
        // Order matters here. 31 is kept while March is shown, and switching to April clamps it to
        // 30. The lunar side must then be converted from that 30/4/2024, giving lunar 22/3 and day
        // Giáp Tý.
        pick(root, R.id.picknumber_NgayDuong, 31);
        pick(root, R.id.picknumber_ThangDuong, 3);
        pick(root, R.id.picknumber_NamDuong, 2024);
        pick(root, R.id.picknumber_ThangDuong, 4);
        assertEquals(30, value(a, R.id.picknumber_NgayDuong));
        assertEquals(22, value(a, R.id.picknumber_NgayAm));
        assertEquals(3, value(a, R.id.picknumber_ThangAm));
        assertEquals("Giáp Tý", text(a, R.id.tvAmlichText_Ngay));

        // 29 survives the switch to February because the year is still 2024, a leap year. Choosing
        // 2023 then clamps it to 28, and the lunar side follows 28/2/2023, which is lunar 9/2.
        pick(root, R.id.picknumber_NgayDuong, 29);
        pick(root, R.id.picknumber_ThangDuong, 2);
        pick(root, R.id.picknumber_NamDuong, 2023);
        assertEquals(28, value(a, R.id.picknumber_NgayDuong));
        assertEquals(9, value(a, R.id.picknumber_NgayAm));
        assertEquals(2, value(a, R.id.picknumber_ThangAm));
        assertEquals("Đinh Tỵ", text(a, R.id.tvAmlichText_Ngay));
    }

    @Test
    public void theSolarDayWheelEndsOnTheShownMonthsLastDay() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // as if today were 30/11/2026, in a 30-day month
        for (String[] today : new String[][]{{"todayDay", "30"}, {"todayMonth", "11"}, {"todayYear", "2026"}}) {
            // The private today fields are set before the conversion button is tapped, and the
            // solar day wheel's maximum of 30 comes from them.
            Field field = MainActivity.class.getDeclaredField(today[0]);
            field.setAccessible(true);
            field.setInt(a, Integer.parseInt(today[1]));
        }
        a.findViewById(R.id.bt_DoiNgay).performClick();
        idle();
        assertEquals(30, ((NumberPicker) a.findViewById(R.id.picknumber_NgayDuong)).getMaxValue());
        // Âm lịch 23/11/2026 là 31/12/2026.
        View root = a.getWindow().getDecorView();
        // Lunar 23/11/2026 lands on solar 31/12, past the 30 set for November, so the day wheel's
        // range follows the month it now shows.
        pick(root, R.id.picknumber_ThangAm, 11);
        pick(root, R.id.picknumber_NgayAm, 23);
        assertEquals(31, value(a, R.id.picknumber_NgayDuong));
        assertEquals(12, value(a, R.id.picknumber_ThangDuong));
    }

    @Test
    public void saoHanFollowsGenderAndViewingYear() {
        MainActivity a = openConversion();
        // Birth year 1990 is picked on the lunar year wheel. The viewing year starts as the
        // current year, and opening the panel disables its button.
        pick(a.getWindow().getDecorView(), R.id.picknumber_NamAm, 1990);
        a.findViewById(R.id.btXemSaoHan).performClick();
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.groupXemSaoHan).getVisibility());
        assertFalse(a.findViewById(R.id.btXemSaoHan).isEnabled());
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + " Âm lịch", text(a, R.id.tv_Saohan_NamXemAmLich));

        a.findViewById(R.id.bt_xemvanhan_doinam).performClick();
        idle();
        Dialog years = ShadowDialog.getLatestDialog();
        ((NumberPicker) years.findViewById(R.id.picknumber_Nam)).setValue(2024);
        years.findViewById(R.id.btChonXong).performClick();
        idle();
        // Tuổi 35 (âm) năm 2024.
        assertEquals("2024 Âm lịch", text(a, R.id.tv_Saohan_NamXemAmLich));
        // Before any gender option is tapped, the results are the good star Thái Âm and the hạn
        // Diêm Vương, and the age line ends with the birth year.
        assertEquals("Thái Âm", text(a, R.id.tv_Saohan_TenSao));
        assertEquals("(Tốt)", text(a, R.id.tv_Saohan_LoaiSao));
        assertTrue(text(a, R.id.tv_Saohan_SaoContent).startsWith("Sao tốt, thuộc hành Thủy"));
        assertEquals("Diêm Vương", text(a, R.id.tv_Saohan_TenHan));
        assertTrue(text(a, R.id.tv_Saohan_HanContent).startsWith("Hạn nặng"));
        assertTrue(text(a, R.id.tv_Saohan_TuoiAmLich).endsWith(" - 1990"));

        // Tapping the female option recomputes at once, without pressing the button, giving the
        // bad star Thái Bạch and Thiên La.
        a.findViewById(R.id.ra_xemvanhan_nu).performClick();
        idle();
        assertEquals("Thái Bạch", text(a, R.id.tv_Saohan_TenSao));
        assertEquals("(Xấu)", text(a, R.id.tv_Saohan_LoaiSao));
        assertEquals("Thiên La", text(a, R.id.tv_Saohan_TenHan));
        assertFalse(text(a, R.id.tv_Saohan_HanContent).isEmpty());
    }

    @Test
    public void birthYearAfterThisYearIsRefused() {
        MainActivity a = openConversion();
        // A birth year after the current year is refused with a toast. The panel stays hidden,
        // while the button still ends up disabled.
        pick(a.getWindow().getDecorView(), R.id.picknumber_NamAm, Calendar.getInstance().get(Calendar.YEAR) + 1);
        a.findViewById(R.id.btXemSaoHan).performClick();
        idle();
        assertFalse(a.findViewById(R.id.btXemSaoHan).isEnabled());
        assertEquals(View.GONE, a.findViewById(R.id.groupXemSaoHan).getVisibility());
        assertEquals("Tuổi chọn xem Sao/Hạn không phù hợp với thời điểm hiện tại.", ShadowToast.getTextOfLatestToast());
    }
}
