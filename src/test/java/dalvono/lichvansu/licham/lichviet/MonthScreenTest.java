/*
 * Before each test, the month screen is opened from the navigation bar and set to February 2026
 * through the header's picker. The tests then check the 42-cell grid with its solar and lunar
 * labels, backgrounds and stars, the month's event list, month moves by buttons and swipes, and
 * taps on cells that open the day-detail dialog. Cell views are found by name plus index, 1 to 42,
 * through getIdentifier instead of fixed R.id fields. The setup also checks that the current month
 * marks today in exactly one cell.
 */
package dalvono.lichvansu.licham.lichviet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import amlich.lichvansu.vannien.R;

@RunWith(RobolectricTestRunner.class)
public class MonthScreenTest {

    private MainActivity activity;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Resolves a name such as "ibg" + 23 to R.id.ibg23 at run time; getIdentifier gives 0 when no
     * such id exists.
     */
    private View view(String name, int n) {
        return activity.findViewById(activity.getResources().getIdentifier(name + n, "id", activity.getPackageName()));
    }

    private String cell(String name, int n) {
        return ((TextView) view(name, n)).getText().toString();
    }

    /** The drawable a cell part was given, 0 for none. */
    private int res(String name, int n) {
        Drawable background = view(name, n).getBackground();
        // A part with no background counts as 0, so it can be compared with drawable ids.
        return background == null ? 0 : shadowOf(background).getCreatedFromResId();
    }

    private void swipe(float fromX, float toX) {
        // Event times are based on the current uptime, with UP 100 ms after DOWN.
        long t = SystemClock.uptimeMillis();
        activity.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        activity.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 300, 0));
        idle();
    }

    /** Opens the month screen from the navigation bar, then picks February 2026 from its header. */
    @Before
    public void openFebruary2026() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.bt_LichThang).performClick();
        idle();
        Calendar now = Calendar.getInstance();
        assertEquals("Tháng " + (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.YEAR), text(R.id.lichthangheader));
        int todays = 0;
        // Although the grid also holds days of the neighbouring months, the today border appears
        // exactly once, on the cell showing today's number.
        for (int n = 1; n <= 42; n++) {
            if (res("ibg", n) == R.drawable.bg_border_lichthang_item_today) {
                todays++;
                assertEquals("" + now.get(Calendar.DAY_OF_MONTH), cell("duonglich", n));
            }
        }
        assertEquals(1, todays);
        activity.findViewById(R.id.lichthangheader).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker month = picker.findViewById(R.id.picknumber_Thang);
        NumberPicker year = picker.findViewById(R.id.picknumber_Nam);
        // The header picker opens on the month currently shown.
        assertEquals(now.get(Calendar.MONTH) + 1, month.getValue());
        month.setValue(2);
        year.setValue(2026);
        picker.findViewById(R.id.btChonXong).performClick();
        idle();
        assertEquals("Tháng 2/2026", text(R.id.lichthangheader));
    }

    @Test
    public void february2026GridAndHolidays() {
        // 1/2/2026 is a Sunday: the grid starts on Monday 26/1 and ends on 8/3.
        assertEquals("26", cell("duonglich", 1));
        // With a Monday-first grid, cell 7 is Sunday 1/2, and cell 23 is 7 + 16 = 17/2.
        assertEquals("1", cell("duonglich", 7));
        assertEquals("17", cell("duonglich", 23));
        // 42 cells are six weeks: 26/1 plus 41 days is 8/3.
        assertEquals("8", cell("duonglich", 42));
        // Tết: lunar 1/1 on 17/2; the only lunar first day in the grid.
        assertEquals("29", cell("amlich", 22));
        // Lunar labels show only the day number, except on a lunar first day, which shows
        // day/month.
        assertEquals("1/1", cell("amlich", 23));
        assertEquals("2", cell("amlich", 24));
        int yellow = 0, grey = 0;
        for (int n = 1; n <= 42; n++) {
            assertEquals(n == 23, cell("amlich", n).contains("/"));
            // Cells 7 to 34 are the 28 days of February (7 + 27 = 34); the rest use the
            // out-of-month border.
            boolean inMonth = n >= 7 && n <= 34;
            assertEquals(inMonth ? R.drawable.bg_border_lichthang_item : R.drawable.bg_border_lichthang_item_out, res("ibg", n));
            yellow += res("hoangdao", n) == R.drawable.star_yellow ? 1 : 0;
            grey += res("hoangdao", n) == R.drawable.star_grey ? 1 : 0;
        }
        // Both star kinds must appear somewhere in the month's grid.
        assertTrue(yellow > 0 && grey > 0);
        String events = text(R.id.tv_sukientrongthang_noidung);
        assertTrue(events, events.contains("14/2(dương lịch): Lễ tình nhân (Valentine)."));
        assertTrue(events, events.contains("1/1(âm lịch): Tết Nguyên Đán"));
        // Not today's month: "Lịch tháng" turns into the way back to it.
        assertEquals(">Hôm Nay<", text(R.id.bt_LichThang));
        activity.findViewById(R.id.bt_LichThang).performClick();
        idle();
        Calendar now = Calendar.getInstance();
        assertEquals("Tháng " + (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.YEAR), text(R.id.lichthangheader));
    }

    @Test
    public void previousAndNextByButtonsAndSwipes() {
        activity.findViewById(R.id.BackMonth).performClick();
        idle();
        assertEquals("Tháng 1/2026", text(R.id.lichthangheader));
        activity.findViewById(R.id.BackMonth).performClick();
        idle();
        assertEquals("Tháng 12/2025", text(R.id.lichthangheader));
        activity.findViewById(R.id.NextMonth).performClick();
        // Both clicks are handled before a single idle, so they count as two moves.
        activity.findViewById(R.id.NextMonth).performClick();
        idle();
        assertEquals("Tháng 2/2026", text(R.id.lichthangheader));
        // A leftward swipe moves one month forward, a rightward one back.
        swipe(400, 100);
        assertEquals("Tháng 3/2026", text(R.id.lichthangheader));
        swipe(100, 400);
        swipe(100, 400);
        assertEquals("Tháng 1/2026", text(R.id.lichthangheader));
        // A 100 px move does not change the month.
        swipe(300, 200);
        assertEquals("Tháng 1/2026", text(R.id.lichthangheader));
    }

    @Test
    public void aTapOnACellOpensThatDay() {
        // Cell 23 is 17/2/2026, Tết, so its dialog shows lunar day 1.
        activity.findViewById(R.id.ibg23).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("17/2/2026", ((TextView) dialog.findViewById(R.id.tvContentname)).getText().toString());
        assertEquals("1", ((TextView) dialog.findViewById(R.id.tv_lvs_item_ngay_so)).getText().toString());
        // Dismissed so the next getLatestDialog call returns the new dialog.
        dialog.dismiss();
        // A day from the previous month, in cell 1, opens that day's detail too.
        activity.findViewById(R.id.duonglich1).performClick();
        idle();
        assertEquals("26/1/2026", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContentname)).getText().toString());
    }
}
