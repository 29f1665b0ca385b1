/*
 * Drives MainActivity under Robolectric to open the day-detail dialog for chosen dates, then
 * checks its lunar date, stem-branch names, mansion header, solar term group, Trực and bad-day
 * notes. It also calls SolarLongitude and SolarTermCalc directly. openDay creates one activity
 * lazily and reuses it within a test. It sets the date through the day screen's picker, confirms,
 * taps btXemVanSu and returns the newest dialog. The main looper is idled after each click so
 * posted work has run before any view is read. One test swaps the JVM default time zone and
 * restores it in a finally block.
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

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import almanac3.SolarLongitude;
import almanac3.SolarTermCalc;
import amlich.lichvansu.vannien.R;

@RunWith(RobolectricTestRunner.class)
public class DayDetailTest {

    /**
     * Starts at Dần rather than Tý, so index k is the branch of the solar month that begins at
     * longitude 315 + 30k; for example k = 0 is 315° (Dần) and k = 11 is 285° (Sửu).
     */
    private static final String[] BRANCHES = {"Dần", "Mão", "Thìn", "Tỵ", "Ngọ", "Mùi", "Thân", "Dậu", "Tuất", "Hợi", "Tý", "Sửu"};

    /**
     * Set on the first openDay call and kept for later calls in the same test; JUnit 4 makes a new
     * instance per test method, so each test begins without one.
     */
    private MainActivity activity;

    private static void idle() {
        // Runs the tasks queued on the main looper, so that work posted by a click has finished
        // before the test reads views or dialogs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the day with the day screen's date picker, then taps btXemVanSu. */
    private Dialog openDay(int day, int month, int year) {
        if (activity == null) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();
        }
        activity.findViewById(R.id.bt_DuongLich_NgayThang).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Year and month go through ConversionTest.pick and the day is set last, so the day is
        // chosen within the month it belongs to.
        ConversionTest.pick(picker.getWindow().getDecorView(), R.id.picknumber_Nam, year);
        ConversionTest.pick(picker.getWindow().getDecorView(), R.id.picknumber_Thang, month);
        ((NumberPicker) picker.findViewById(R.id.picknumber_Ngay)).setValue(day);
        picker.findViewById(R.id.btChonXong).performClick();
        idle();
        // Only after the picker is confirmed and the looper idled does the day screen hold the new
        // date that btXemVanSu opens.
        activity.findViewById(R.id.btXemVanSu).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is the unpadded day/month/year, for example "1/1/2000", which proves the
        // picker landed on the requested date.
        assertEquals(day + "/" + month + "/" + year, text(dialog, R.id.tvContentname));
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both give false.
     */
    private static boolean shown(Dialog dialog, int id) {
        return dialog.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void firstOfJanuary2000OpensFilled() {
        // Gregorian 1/1/2000 is still lunar 25/11/1999, so the year reads Kỷ Mão and not the next
        // year's name.
        Dialog dialog = openDay(1, 1, 2000);
        assertEquals("25", text(dialog, R.id.tv_lvs_item_ngay_so));
        assertEquals("11", text(dialog, R.id.tv_lvs_item_thang_so));
        assertEquals("1999", text(dialog, R.id.tv_lvs_item_nam_so));
        assertEquals("Mậu Ngọ", text(dialog, R.id.tv_lvs_item_ngay_text));
        assertEquals("Bính Tý", text(dialog, R.id.tv_lvs_item_thang_text));
        assertEquals("Kỷ Mão", text(dialog, R.id.tv_lvs_item_nam_text));
        // These fields have no fixed expected text here; the loop only requires each one to be
        // filled.
        for (int id : new int[]{R.id.tvContentHoangDao1, R.id.tvContentHoangDao6, R.id.tvContentnameHUONGXUATHANH,
                R.id.tvContentHeader, R.id.tvContentNenlam, R.id.tvStrNguHanh, R.id.tvContentnameNgayKhongMinh,
                R.id.tvContentnameGioLyThuanPhong, R.id.tvTruc_tuvitot, R.id.tvTruc_tuvixau}) {
            assertFalse(text(dialog, id).isEmpty());
        }
        // No term begins on the day; the sun's longitude is still shown.
        assertFalse(shown(dialog, R.id.group_lvs_tietkhi));
        // The pattern accepts 270.00° to 289.99°, with either a dot or a comma as the decimal
        // mark, so a locale's number format does not break it.
        assertTrue(text(dialog, R.id.tvStrTietKhi_Kinhdo).matches("2[78]\\d[.,]\\d\\d°"));
        // Month of Tý (Đại Tuyết to Tiểu Hàn), day Ngọ: six days after Kiến, Trực Phá.
        assertEquals("Trực PHÁ", text(dialog, R.id.tvTruc_ten));
        assertTrue(shown(dialog, R.id.group_dongcongsoantrach));
        assertEquals("Trực Phá ngày Ngọ", text(dialog, R.id.tvContentDongCongSoanTrachHd));
        assertEquals("Bình thường. Ngày Ngọ hành Hỏa, không lành không dữ, việc quen thì được.\n"
                + "Nên chữa bệnh, dọn kho. Kiêng khai trương, ký kết.", text(dialog, R.id.tvContentDongCongSoanTrach));

        // The back button dismisses this dialog rather than the activity.
        dialog.findViewById(R.id.bt_back_dialog).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mansionCycleRunsBackwardsBefore1995() {
        // 30/04/1975, a Wednesday: Sâm, whose weekday is Wednesday; the cycle's forward side still gives Cơ.
        assertTrue(text(openDay(30, 4, 1975), R.id.tvContentHeader).startsWith("Sao Sâm"));
        // 16/12/2026 yields Cơ; the daylight-saving test counts back from this day.
        assertTrue(text(openDay(16, 12, 2026), R.id.tvContentHeader).startsWith("Sao Cơ"));
    }

    @Test
    public void mansionOfASummerDayIgnoresDaylightSaving() {
        // The default zone is JVM-wide, so it is saved here and put back in finally to keep it
        // from leaking into other tests.
        TimeZone zone = TimeZone.getDefault();
        // Berlin is on summer time in July, so a day count built from local midnights would be off
        // by one hour; the expected Tỉnh shows the count still lands on whole days.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            // 153 days, 5 cycles and 13 days, before Cơ on 16/12/2026.
            assertTrue(text(openDay(16, 7, 2026), R.id.tvContentHeader).startsWith("Sao Tỉnh"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void solsticeShowsItsTermAndABadDayItsNote() {
        // Đông Chí 2025 falls at about 22:00 Vietnam time on 21/12.
        Dialog dialog = openDay(21, 12, 2025);
        assertTrue(shown(dialog, R.id.group_lvs_tietkhi));
        assertEquals("Đông Chí", text(dialog, R.id.tvStrTietKhi));
        // 24/12/2025 is lunar 5/11, a Nguyệt kỵ day; no term begins on it.
        dialog = openDay(24, 12, 2025);
        assertFalse(shown(dialog, R.id.group_lvs_tietkhi));
        assertTrue(shown(dialog, R.id.groupNgayxaudatbiet));
        assertTrue(text(dialog, R.id.tvContentnameNGAYXAU).contains("Nguyệt kỵ"));
        // 25/12/2026 is lunar 17/11, a Quý Dậu day.
        assertTrue(text(openDay(25, 12, 2026), R.id.tvContentnameNGAYXAU).contains("Tu la đoạt giá"));
    }

    @Test
    public void aTermIsReportedOnlyOnTheDayTheSunCrossesItsDegree() {
        // Only the date fields of this Calendar are read; its time of day plays no part.
        Calendar day = Calendar.getInstance();
        day.set(1999, Calendar.DECEMBER, 31);
        // The sample for the day before the first tested day, so the first loop pass has something
        // to compare against.
        double before = SolarLongitude.computeSunLongitude(31, 12, 1999, 23, 59);
        int terms = 0;
        // The add comes first in the loop, so the days checked run from 1/1/2000 through 1/1/2040
        // inclusive.
        while (day.get(Calendar.YEAR) < 2040) {
            day.add(Calendar.DAY_OF_YEAR, 1);
            double now = SolarLongitude.computeSunLongitude(day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1, day.get(Calendar.YEAR), 23, 59);
            // A term begins when the 15° bucket changes between consecutive 23:59 samples, e.g.
            // 269.8 → 270.8 moves from bucket 17 to 18. A wrap from 359.x to 0.x also changes the
            // bucket (23 → 0).
            boolean crossed = (int) (now / 15) != (int) (before / 15);
            // The date string is the failure message, so a mismatch names the day on which
            // getSolarTerm and the crossing disagree.
            assertEquals(day.getTime().toString(), crossed, !SolarTermCalc.getSolarTerm(now).isEmpty());
            terms += crossed ? 1 : 0;
            before = now;
        }
        // 24 terms a year for 40 years means exactly 960 crossings in the range.
        assertEquals(40 * 24, terms);
        assertEquals("Xuân Phân", SolarTermCalc.getSolarTerm(SolarLongitude.computeSunLongitude(20, 3, 2024, 23, 59)));
        assertEquals("Lập Xuân", SolarTermCalc.getSolarTerm(SolarLongitude.computeSunLongitude(4, 2, 2026, 23, 59)));
        // The day before Lập Xuân 2026 gives the empty string, as every day without a crossing
        // must.
        assertEquals("", SolarTermCalc.getSolarTerm(SolarLongitude.computeSunLongitude(3, 2, 2026, 23, 59)));
    }

    @Test
    public void branchOfTheSolarMonthStartsAtLapXuan() {
        for (int k = 0; k < 12; k++) {
            // The month's first degree, e.g. k = 1 → 345 and k = 2 → 375 % 360 = 15.
            double start = (315 + 30 * k) % 360;
            assertEquals(BRANCHES[k], SolarTermCalc.branchForLongitude(start));
            // Just under 30° past the start, still the same month; the % 360 wraps 345 + 29.99 to
            // 14.99.
            assertEquals(BRANCHES[k], SolarTermCalc.branchForLongitude((start + 29.99) % 360));
            // Adding 359.99 then taking % 360 is start − 0.01, the last moment of the month
            // before, e.g. k = 0 gives 314.99 → Sửu.
            assertEquals(BRANCHES[(k + 11) % 12], SolarTermCalc.branchForLongitude((start + 359.99) % 360));
        }
        // Lập Xuân 2026 begins early on 4/2 in Vietnam: 3/2 is still in Sửu.
        assertEquals("Sửu", SolarTermCalc.branchForLongitude(SolarLongitude.computeSunLongitude(3, 2, 2026, 23, 59)));
        assertEquals("Dần", SolarTermCalc.branchForLongitude(SolarLongitude.computeSunLongitude(4, 2, 2026, 23, 59)));
    }
}
