/*
 * Robolectric tests of MainActivity's day screen. They cover what it shows for today, moving the
 * day by swipes and weekday taps, the date picker and the way back to today, the back-key menu and
 * its actions, and settings that outlive a restart. Expected values are derived from
 * Calendar.getInstance and LocalDate.now, so the tests hold on any run date. Backgrounds are
 * compared through the resource id Robolectric records for each drawable. The settings test
 * rewrites the static BuildFlags fields before restarting, so the restored values must come from
 * what the settings dialog stored.
 */
package dalvono.lichvansu.licham.lichviet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import amlich.lichvansu.vannien.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import almanac2.StemBranchCalendar;
import t4.BuildFlags;

@RunWith(RobolectricTestRunner.class)
public class DayScreenTest {
    /**
     * Ordered from Giáp and Tý, so the indices fit the formulas below: (jd + 9) % 10 for the stem,
     * (jd + 1) % 12 for the branch and the hour branch index.
     */
    private static final String[] STEMS = {"Giáp", "Ất", "Bính", "Đinh", "Mậu", "Kỷ", "Canh", "Tân", "Nhâm", "Quý"};
    private static final String[] BRANCHES = {"Tý", "Sửu", "Dần", "Mão", "Thìn", "Tỵ", "Ngọ", "Mùi", "Thân", "Dậu", "Tuất", "Hợi"};

    private MainActivity activity;

    /**
     * Builds a fresh activity on each call and replaces the field; the settings test relies on
     * this after destroying its first activity.
     */
    private MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric records which resource a drawable came from, so backgrounds can be compared by
     * resource id.
     */
    private int resOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Calendar months are zero-based, hence the + 1; the result is unpadded, e.g. "5/3/2026" for 5
     * March 2026.
     */
    private static String dmy(Calendar c) {
        return c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
    }

    /**
     * A DOWN then an UP at the same height; fromX greater than toX is a leftward move. The tests
     * show it advances one day, and a rightward move goes back one.
     */
    private void swipe(float fromX, float toX) {
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        activity.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 300, 0));
        idle();
    }

    /**
     * Sets the three wheels directly with setValue, day first, then confirms with btChonXong.
     */
    private void pickDate(int day, int month, int year) {
        activity.findViewById(R.id.bt_DuongLich_NgayThang).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((NumberPicker) d.findViewById(R.id.picknumber_Ngay)).setValue(day);
        ((NumberPicker) d.findViewById(R.id.picknumber_Thang)).setValue(month);
        ((NumberPicker) d.findViewById(R.id.picknumber_Nam)).setValue(year);
        d.findViewById(R.id.btChonXong).performClick();
        idle();
    }

    @Test
    public void startShowsTodayWithWeekdayIconBackgroundAndHint() {
        start();
        Calendar today = Calendar.getInstance();
        int day = today.get(Calendar.DAY_OF_MONTH);
        // currentScreen names the screen shown; "LICHNGAY" is the day screen the activity opens
        // on.
        assertEquals("LICHNGAY", activity.currentScreen);
        assertEquals(dmy(today), text(R.id.bt_DuongLich_NgayThang));
        assertEquals("" + day, text(R.id.tv_DuongLich_Ngay));
        assertEquals("Lịch Ngày", text(R.id.bt_LichNgay));
        // Day can-chi from the day number: stem (jd + 9) % 10, branch (jd + 1) % 12.
        long jd = java.time.LocalDate.now().toEpochDay() + 2440588;
        assertEquals("Ngày " + STEMS[(int) ((jd + 9) % 10)] + " " + BRANCHES[(int) ((jd + 1) % 12)], text(R.id.tv_Ten_Ngayamlich));
        assertTrue(text(R.id.tv_Gio_Amlich).startsWith("Giờ "));
        // Expects a range such as "(23h00-1h00)": hours of one or more digits, minutes of exactly
        // two.
        assertTrue(text(R.id.tv_Gio_Amlich_Range).matches("\\(\\d+h\\d\\d-\\d+h\\d\\d\\)"));
        assertFalse(text(R.id.tv_DanhNgon).isEmpty());
        assertTrue(resOf(activity.findViewById(R.id.imageViewBgConGiap).getBackground()) != 0);
        // The day image is chosen by day of month modulo 4, e.g. day 13 uses backgroundIds[1].
        assertEquals(MainActivity.backgroundIds[day % 4], resOf(activity.findViewById(R.id.lichbgimage).getBackground()));
        assertEquals(R.drawable.button_note, resOf(activity.findViewById(R.id.imageviewWriteNote).getBackground()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvLichNgayGhiChu).getVisibility());
        int[] selected = {R.id.tv_DuongLich_Selected_CN, R.id.tv_DuongLich_Selected_T2, R.id.tv_DuongLich_Selected_T3,
                R.id.tv_DuongLich_Selected_T4, R.id.tv_DuongLich_Selected_T5, R.id.tv_DuongLich_Selected_T6, R.id.tv_DuongLich_Selected_T7};
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); minus 1 gives 0 for Sunday, matching
        // the CN-first order of selected.
        int dow = today.get(Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < 7; i++) {
            Drawable bg = activity.findViewById(selected[i]).getBackground();
            // Exactly today's cell has a non-colour background; every other cell keeps a plain
            // ColorDrawable.
            assertEquals(i == dow, !(bg instanceof ColorDrawable));
        }
    }

    @Test
    public void swipesAndWeekdayTapsMoveTheDay() {
        start();
        Calendar c = Calendar.getInstance();
        // A 300 px leftward move advances one day and turns bt_LichNgay into the way back to
        // today.
        swipe(400, 100);
        c.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals(dmy(c), text(R.id.bt_DuongLich_NgayThang));
        assertEquals(">Hôm Nay<", text(R.id.bt_LichNgay));
        swipe(100, 400);
        swipe(100, 400);
        c.add(Calendar.DAY_OF_YEAR, -2);
        assertEquals(dmy(c), text(R.id.bt_DuongLich_NgayThang));
        // A move of 150 px or less is no swipe.
        swipe(300, 150);
        assertEquals(dmy(c), text(R.id.bt_DuongLich_NgayThang));
        // Monday of the shown week, then Sunday of it, from either row.
        int back = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        activity.findViewById(R.id.tv_DuongLich_Thu2).performClick();
        idle();
        c.add(Calendar.DAY_OF_YEAR, -back);
        assertEquals(dmy(c), text(R.id.bt_DuongLich_NgayThang));
        // The selection row is tappable too, and the Sunday cell moves six days on from that
        // Monday.
        activity.findViewById(R.id.tv_DuongLich_Selected_CN).performClick();
        idle();
        c.add(Calendar.DAY_OF_YEAR, 6);
        assertEquals(dmy(c), text(R.id.bt_DuongLich_NgayThang));
        assertEquals(Calendar.SUNDAY, c.get(Calendar.DAY_OF_WEEK));
        // Only the newly chosen Sunday cell carries the highlight; the Monday cell is back to a
        // plain colour.
        assertFalse(activity.findViewById(R.id.tv_DuongLich_Selected_CN).getBackground() instanceof ColorDrawable);
        assertTrue(activity.findViewById(R.id.tv_DuongLich_Selected_T2).getBackground() instanceof ColorDrawable);
    }

    @Test
    public void datePickerShowsCanChiOfNewYear2000AndTodayComesBack() {
        start();
        pickDate(1, 1, 2000);
        assertEquals("1/1/2000", text(R.id.bt_DuongLich_NgayThang));
        assertEquals("Ngày Mậu Ngọ", text(R.id.tv_Ten_Ngayamlich));
        assertEquals("Năm Kỷ Mão", text(R.id.tv_Ten_Namamlich));
        // StemBranchCalendar gives the same names as the screen for the same date.
        assertEquals("Mậu Ngọ", StemBranchCalendar.dayStemBranch(1, 1, 2000).getCombined());
        assertEquals("Kỷ Mão", StemBranchCalendar.yearStemBranch(1, 1, 2000).getCombined());
        assertEquals(R.drawable.ngo, resOf(activity.findViewById(R.id.imageViewBgConGiap).getBackground()));
        // Hour pillar of a Mậu day: its Tý hour is Nhâm Tý (hour branch counted from 23h).
        int branch = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) / 2 % 12;
        assertEquals("Giờ " + STEMS[(8 + branch) % 10] + " " + BRANCHES[branch], text(R.id.tv_Gio_Amlich));
        View event = activity.findViewById(R.id.image_bg_event);
        assertEquals(View.VISIBLE, event.getVisibility());
        // 1/1 carries the bg_ngaytet_duong event image; one swipe later, on 2/1, the image is
        // GONE.
        assertEquals(R.drawable.bg_ngaytet_duong, resOf(event.getBackground()));
        swipe(400, 100);
        // One day later both cycles step once: Mậu Ngọ becomes Kỷ Mùi, and the animal image
        // follows.
        assertEquals("Ngày Kỷ Mùi", text(R.id.tv_Ten_Ngayamlich));
        assertEquals(R.drawable.mui, resOf(activity.findViewById(R.id.imageViewBgConGiap).getBackground()));
        assertEquals(View.GONE, activity.findViewById(R.id.image_bg_event).getVisibility());

        // Opened on a February date, the day wheel ends on that month's last day.
        pickDate(10, 2, 2023);
        activity.findViewById(R.id.bt_DuongLich_NgayThang).performClick();
        // 2023 is not a leap year, so the day wheel's maximum is 28.
        assertEquals(28, ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.picknumber_Ngay)).getMaxValue());

        // "Hôm nay" in the picker resets its wheels; ">Hôm Nay<" returns as well.
        activity.findViewById(R.id.bt_DuongLich_NgayThang).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // btHomNay only resets the wheels; the date changes when btChonXong confirms.
        d.findViewById(R.id.btHomNay).performClick();
        d.findViewById(R.id.btChonXong).performClick();
        idle();
        assertEquals(dmy(Calendar.getInstance()), text(R.id.bt_DuongLich_NgayThang));
        pickDate(15, 8, 2010);
        // While another day is shown, bt_LichNgay reads ">Hôm Nay<", and tapping it restores today
        // and the "Lịch Ngày" label.
        activity.findViewById(R.id.bt_LichNgay).performClick();
        idle();
        assertEquals(dmy(Calendar.getInstance()), text(R.id.bt_DuongLich_NgayThang));
        assertEquals("Lịch Ngày", text(R.id.bt_LichNgay));
    }

    @Test
    public void backKeyTogglesMenuAndItsEntriesAct() {
        start();
        View menu = activity.findViewById(R.id.layoutmenu);
        assertEquals(View.GONE, menu.getVisibility());
        // On the day screen, back toggles layoutmenu instead of leaving the activity.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, menu.getVisibility());
        activity.onBackPressed();
        assertEquals(View.GONE, menu.getVisibility());

        // The menu is reopened first because the previous press closed it.
        activity.onBackPressed();
        activity.findViewById(R.id.btmenudialog_rate).performClick();
        // Takes the intent the rate entry started, a market link for the app's package.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=amlich.lichvansu.vannien", rate.getDataString());
        assertEquals(View.GONE, menu.getVisibility());

        activity.findViewById(R.id.btmenudialog_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share entry starts a chooser whose EXTRA_INTENT holds the ACTION_SEND intent
        // carrying the text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=amlich.lichvansu.vannien"));

        assertFalse(activity.isFinishing());
        // Exit is the one entry here that finishes the activity.
        activity.findViewById(R.id.btmenudialog_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsChangeBackgroundAndFlagsAndSurviveRestart() {
        // The controller is kept so this activity can be paused, stopped and destroyed before the
        // restart.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        assertFalse(BuildFlags.adjustHours);
        assertTrue(BuildFlags.showTrachSection);
        // Saved before hour adjustment is switched on, to show the ranges change afterwards.
        String range = text(R.id.tv_Gio_Amlich_Range);
        activity.findViewById(R.id.btSetting).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // With nothing stored, the "none" background option is preselected.
        assertTrue(((RadioButton) d.findViewById(R.id.rbMauNenKhong)).isChecked());
        ((CheckBox) d.findViewById(R.id.cbChinhGio)).setChecked(true);
        ((CheckBox) d.findViewById(R.id.cbSoanTrach)).setChecked(false);
        ((CheckBox) d.findViewById(R.id.cbGiuManHinh)).setChecked(true);
        ((CheckBox) d.findViewById(R.id.cbGoiYGhiChu)).setChecked(false);
        ((RadioButton) d.findViewById(R.id.rbMauNenXanhDuong)).setChecked(true);
        // Saving closes the dialog and applies the choices at once, without a restart.
        d.findViewById(R.id.btLuuCaiDat).performClick();
        idle();
        assertFalse(d.isShowing());
        // The blue choice replaces the day image with a solid colour of 0xFFE3F2FD.
        assertEquals(0xFFE3F2FD, ((ColorDrawable) activity.findViewById(R.id.lichbgimage).getBackground()).getColor());
        // Adjusted hours shift the ranges off the whole odd hours.
        assertFalse(range.equals(text(R.id.tv_Gio_Amlich_Range)));
        assertTrue(BuildFlags.adjustHours);
        assertFalse(BuildFlags.showTrachSection);

        controller.pause().stop().destroy();
        // The statics are put back to their defaults, so the values seen after the restart must
        // come from the stored settings.
        BuildFlags.adjustHours = false;
        BuildFlags.showTrachSection = true;
        BuildFlags.keepScreenOn = false;
        start();
        assertTrue(BuildFlags.adjustHours);
        assertFalse(BuildFlags.showTrachSection);
        // The keep-screen-on choice is reapplied to the new window's flags at startup.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // With cbGoiYGhiChu unchecked, the note hint is GONE after the restart.
        assertEquals(View.GONE, activity.findViewById(R.id.tvLichNgayGhiChu).getVisibility());
        assertEquals(0xFFE3F2FD, ((ColorDrawable) activity.findViewById(R.id.lichbgimage).getBackground()).getColor());

        // The dialog shows the stored choices; "none" brings the day's image back.
        activity.findViewById(R.id.btSetting).performClick();
        d = ShadowDialog.getLatestDialog();
        assertTrue(((CheckBox) d.findViewById(R.id.cbChinhGio)).isChecked());
        assertTrue(((RadioButton) d.findViewById(R.id.rbMauNenXanhDuong)).isChecked());
        ((RadioButton) d.findViewById(R.id.rbMauNenKhong)).setChecked(true);
        ((CheckBox) d.findViewById(R.id.cbGiuManHinh)).setChecked(false);
        d.findViewById(R.id.btLuuCaiDat).performClick();
        idle();
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Choosing "none" puts back the day-of-month image from backgroundIds.
        assertEquals(MainActivity.backgroundIds[day % 4], resOf(activity.findViewById(R.id.lichbgimage).getBackground()));
        // Unchecking cbGiuManHinh clears FLAG_KEEP_SCREEN_ON on the window.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
