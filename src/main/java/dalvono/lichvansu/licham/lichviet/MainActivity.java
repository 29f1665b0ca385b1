/*
 * Runs the whole app in one activity that switches among a day view, a 42-cell month grid, a solar
 * and lunar date converter and a tools list by replacing its content view, and records the active
 * one in currentScreen. selectedDate drives the day view and monthCalendar drives the grid, while
 * the today fields decide when a screen button turns into a red today label; notes live in the
 * static noteStore, keyed by Julian day number. Date math goes through LunarMath for solar and
 * lunar conversion and through StemBranchCalendar for the day, month and year pairs, and a tapped
 * day opens a full-screen detail dialog filled from the almanac helpers. Every layout switch is
 * followed by bindMenuButtons, and view background changes are posted through one Handler.
 * Horizontal swipes step the day or the month, and the back key toggles the menu instead of
 * closing the activity.
 */
package dalvono.lichvansu.licham.lichviet;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import amlich.lichvansu.vannien.R;

import h5.Note;
import h5.NoteStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import t4.BuildFlags;
import t4.SettingsLauncher;

import app.billing.BannerAdHelper;
import app.billing.InterstitialAdManager;
import app.billing.PurchaseCallback;
import app.billing.PurchaseManager;

import almanac2.AuspiciousStarLookup;
import almanac2.CalendarUtils;
import almanac2.HourDirectionCalendar;
import almanac2.HourFortune;
import almanac2.HourRanges;
import almanac2.GodDirections;
import almanac2.LabelPair;
import almanac2.LunarMath;
import almanac2.PillarTable;
import almanac2.StemBranchCalendar;
import almanac2.DayFortuneText;
import almanac2.ZodiacGroupCode;

import almanac3.AlmanacLoader;
import almanac3.AlmanacReading;
import almanac3.DayInfo;
import almanac3.DayOfficer;
import almanac3.LunarMansions;
import almanac3.NapAm;
import almanac3.SolarLongitude;
import almanac3.SolarTermCalc;
import almanac3.StarCalculator;
import almanac3.YinYang;

import app.calendar.CalendarEvents;
import app.calendar.CatalogContent;

import app.almanac.extras.ExtrasScreenController;
import app.almanac.extras.SectionAdapter;
import app.almanac.extras.SectionCatalog;
import app.almanac.extras.SectionItem;

import d5.QuoteRepository;

/**
 * All screens share this one window: each show method replaces the whole content view. Any view
 * reference found before a switch belongs to the old layout, so lists such as solarDayViews have
 * to be looked up again after every setContentView.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Day-screen backgrounds. showDayScreen picks one by day of month modulo the array length, and
     * index 0 is the start value of backgroundResId in onCreate.
     */
    public static final int[] backgroundIds = new int[]{R.drawable.lich_bg_1, R.drawable.lich_bg_2, R.drawable.lich_bg_3, R.drawable.lich_bg_4};
    /**
     * True only while showDayScreen builds its layout. It is set from the reload argument at the
     * start and cleared at the end, even when the build fell back to the tools screen.
     */
    public static boolean reloading = false;
    /**
     * Set first thing in onCreate. NoteStore, SettingsLauncher and AlmanacLoader receive the
     * activity through this static field.
     */
    public static MainActivity instance;
    /**
     * Note storage shared by the whole class. It is created in onCreate and read by the day
     * screen, the month grid and the note panel, always with a Julian day number as key.
     */
    public static NoteStore noteStore;
    /**
     * Created in onCreate inside a try block. showDayDetail asks it to show an interstitial before
     * every day detail dialog opens.
     */
    public InterstitialAdManager adManager;
    /**
     * Month shown by the month grid. showMonthScreen reads only its year and month, and
     * applyPickedMonth pins its day to 1.
     */
    private Calendar monthCalendar;
    /**
     * Views of the 42 month-grid cells in grid order. initDayViews rebuilds these lists each time
     * the month layout is inflated, so the same index in every list refers to the same cell.
     */
    private List<TextView> solarDayViews;
    private List<TextView> lunarDayViews;
    private List<ImageView> starViews;
    private List<ImageView> noteIcons;
    /**
     * X position of the last ACTION_DOWN. onTouchEvent compares it with touchX on ACTION_UP to
     * detect a horizontal swipe.
     */
    private float downX;
    private float touchX;

    /**
     * Billing state. bindMenuActions asks it whether the remove-ads menu entries should be hidden.
     */
    public PurchaseManager purchaseManager;
    /**
     * Today's date, with a 1-based month. It is fixed in onCreate and refreshed only by goToToday.
     * Screens compare against it to mark today's cell and to decide whether to restyle their today
     * button.
     */
    private int todayYear;
    private int todayMonth;
    private int todayDay;
    /**
     * Full-screen day detail dialog. fillDayDetail writes into whichever dialog this field holds,
     * so it has to be assigned before that call.
     */
    private Dialog dayDialog;
    /**
     * Date shown by the day screen. Swipes and weekday taps change it in place, while goToToday
     * replaces it with a new Calendar.
     */
    private Calendar selectedDate;

    private Dialog messageDialog;

    /**
     * Current fortune dialog. The picker handlers, updateFortuneResult and the back listener all
     * reach the dialog through this field.
     */
    private Dialog fortuneDialog;
    /**
     * Name of the visible screen: LICHNGAY, LICHTHANG, DOINGAY, TIENICH or TIENICH_CHITIET.
     * onTouchEvent and onBackPressed choose their behaviour from this value.
     */
    public String currentScreen = "";

    /**
     * Drawable of the last day-screen background. The converter, month and tools screens reuse it
     * when no override color is set.
     */
    public int backgroundResId = 0;
    /**
     * Created while the activity is constructed on its main thread. Background changes and the
     * note-hint fade are posted through it, so they run on that thread after the current work
     * finishes.
     */
    private final Handler handler = new Handler();
    private List<RelativeLayout> dayCells;
    /**
     * Weekday of selectedDate, numbered Monday 1 through Sunday 7. highlightWeekday sets it, and
     * onWeekdayClicked uses it to turn a tapped weekday into a day shift.
     */
    private int weekdayOffset = 1;

    /**
     * Built once, on the first visit to the tools screen, and reused on later visits.
     */
    private ExtrasScreenController toolsPage = null;

    /**
     * Holds whichever of the year, date or month picker dialogs was opened last. The confirm
     * handlers dismiss it through this field.
     */
    private Dialog pickerDialog = null;

    /*
     * Dialog bấm độn quẻ theo ngày giờ dương lịch.
     * */
    private void showFortuneDialog(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // HOUR runs from 0 to 11, so adding 12 for PM gives a 0 to 23 hour. 3 PM gives 3 + 12 =
        // 15, and noon, stored as HOUR 0 with PM, gives 12.
        int hour = calendar.get(Calendar.HOUR);
        if (calendar.get(Calendar.AM_PM) == Calendar.PM) {
            hour += 12;
        }
        int minute = calendar.get(Calendar.MINUTE);
        // A new full-screen dialog is made on every call and replaces the previous one in
        // fortuneDialog.
        fortuneDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Requested before setContentView, as in every dialog built in this class.
        fortuneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fortuneDialog.setCancelable(true);
        fortuneDialog.setContentView(R.layout.dialog_bamdonque);
        ((Button) fortuneDialog.findViewById(R.id.bt_back_dialog)).setOnClickListener(this::dismissFortuneDialog);
        final NumberPicker dayPicker = fortuneDialog.findViewById(R.id.picknumber_NgayDuong);
        final NumberPicker monthPicker = fortuneDialog.findViewById(R.id.picknumber_ThangDuong);
        final NumberPicker yearPicker = fortuneDialog.findViewById(R.id.picknumber_NamDuong);
        // The day range starts from the starting month and year. The month and year handlers
        // shrink or grow it later.
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(CalendarUtils.daysInMonth(month, year));
        dayPicker.setWrapSelectorWheel(true);
        dayPicker.setValue(day);
        // Every picker change recomputes both the result line and the lunar header. Setting values
        // from code does not call these listeners.
        dayPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onFortuneDayChanged(dayPicker, monthPicker, yearPicker, picker, oldVal, newVal));
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setWrapSelectorWheel(true);
        monthPicker.setValue(month);
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onFortuneMonthChanged(monthPicker, yearPicker, dayPicker, picker, oldVal, newVal));
        // The year picker does not wrap, so scrolling stops at 1900 and 2900 instead of jumping
        // from one end to the other.
        yearPicker.setMinValue(1900);
        yearPicker.setMaxValue(2900);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(year);
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onFortuneYearChanged(monthPicker, yearPicker, dayPicker, picker, oldVal, newVal));
        final NumberPicker hourPicker = fortuneDialog.findViewById(R.id.picknumber_Gio);
        final NumberPicker minutePicker = fortuneDialog.findViewById(R.id.picknumber_Phut);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setValue(hour);
        hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onFortuneHourChanged(dayPicker, monthPicker, yearPicker, picker, oldVal, newVal));
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setValue(minute);
        minutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> onFortuneMinuteChanged(dayPicker, monthPicker, yearPicker, picker, oldVal, newVal));
        // The first fill and the first result are run by hand, because the setValue calls above
        // fire no change listener.
        fillFortuneDialog(fortuneDialog, dayPicker.getValue(), monthPicker.getValue(), yearPicker.getValue());
        updateFortuneResult();
        // The catalog spinner and its fixed text are set up last, after the date views are filled.
        setupCatalogSpinner(fortuneDialog);
        fortuneDialog.show();
    }


    /**
     * Runs on the handler's thread when posted by setBackgroundColorLater. Any exception from the
     * view is logged and otherwise ignored.
     */
    private static void setViewColor(View view, int color) {
        try {
            view.setBackgroundColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Year picker for the star section. onYearPicked stores the chosen year on the tag of
     * tv_Saohan_NamXemAmLich.
     */
    private void showYearPicker(int year) {
        pickerDialog = new Dialog(this);
        pickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pickerDialog.setCancelable(true);
        pickerDialog.setContentView(R.layout.dialog_chonnam);
        final NumberPicker yearPicker = pickerDialog.findViewById(R.id.picknumber_Nam);
        // Range is 1900 to 2999 without wrap. The starting value is the year currently held in
        // that tag.
        yearPicker.setMinValue(1900);
        yearPicker.setMaxValue(2999);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(year);
        ((Button) pickerDialog.findViewById(R.id.btChonXong)).setOnClickListener((view) -> onYearPicked(yearPicker, view));
        pickerDialog.show();
    }

    /**
     * Background setter posted by setBackgroundResLater. A resId of 0 removes the background, and
     * a failing resource lookup is only logged.
     */
    private static void setViewBackgroundRes(View view, int resId) {
        try {
            view.setBackgroundResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Dialog - Chọn ngày tháng.*/
    private void showDatePicker(int day, int month, int year) {
        // Opened from the day screen's date button with the displayed date. Pressing Xong moves
        // the day screen to the picked date.
        pickerDialog = new Dialog(this);
        pickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pickerDialog.setCancelable(true);
        pickerDialog.setContentView(R.layout.dialog_chonngaythangnam);
        final NumberPicker dayPicker = pickerDialog.findViewById(R.id.picknumber_Ngay);
        dayPicker.setMinValue(1);
        // The day maximum starts from the given month and year. The month and year listeners below
        // recompute it after each change.
        dayPicker.setMaxValue(CalendarUtils.daysInMonth(month, year));
        dayPicker.setWrapSelectorWheel(true);
        dayPicker.setValue(day);
        final NumberPicker monthPicker = pickerDialog.findViewById(R.id.picknumber_Thang);
        final NumberPicker yearPicker = pickerDialog.findViewById(R.id.picknumber_Nam);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setWrapSelectorWheel(true);
        monthPicker.setValue(month);
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Reads both pickers instead of newVal, so the shown year counts too. February
                // gives 29 days in 2024 and 28 in 2023.
                dayPicker.setMaxValue(CalendarUtils.daysInMonth(monthPicker.getValue(), yearPicker.getValue()));
            }
        });
        yearPicker.setMinValue(1900);
        yearPicker.setMaxValue(2999);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(year);
        // A year change matters only for February. clampDayPicker recomputes the maximum the same
        // way the month listener does.
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> clampDayPicker(monthPicker, yearPicker, dayPicker, picker, oldVal, newVal));
        ((Button) pickerDialog.findViewById(R.id.btHomNay)).setOnClickListener((View view) -> resetPickerToToday(dayPicker, monthPicker, yearPicker, view));
        ((Button) pickerDialog.findViewById(R.id.btChonXong)).setOnClickListener((View view) -> applyPickedDate(dayPicker, monthPicker, yearPicker, view));
        pickerDialog.show();
    }


    /**
     * Moves selectedDate by the difference between the tapped weekday's tag and weekdayOffset,
     * which assumes the tags use the same Monday 1 to Sunday 7 numbering. Viewing a Wednesday
     * (offset 3) and tapping tag 5 adds 2 days and shows Friday.
     */
    private void onWeekdayClicked(TextView weekdayView, View clicked) {
        int dayShift = Integer.parseInt(weekdayView.getTag().toString()) - weekdayOffset;//Lấy tag của item được click
        // Tapping the weekday already shown does nothing, so the screen is not rebuilt.
        if (dayShift != 0) {
            selectedDate.add(Calendar.DAY_OF_YEAR, dayShift);
            // Passes true, so reloading stays set while the day screen is rebuilt.
            showDayScreen(selectedDate, true);
        }
    }


    /**
     * Month picker for the month grid. Only month and year are chosen, and applyPickedMonth stores
     * them with day 1.
     */
    private void showMonthPicker(int month, int year) {
        pickerDialog = new Dialog(this);
        pickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pickerDialog.setCancelable(true);
        pickerDialog.setContentView(R.layout.dialog_chonthang);
        final NumberPicker monthPicker = pickerDialog.findViewById(R.id.picknumber_Thang);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setWrapSelectorWheel(true);
        monthPicker.setValue(month);
        final NumberPicker yearPicker = pickerDialog.findViewById(R.id.picknumber_Nam);
        yearPicker.setMinValue(1900);
        yearPicker.setMaxValue(2999);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(year);
        ((Button) pickerDialog.findViewById(R.id.btHomNay)).setOnClickListener((View view) -> resetMonthPicker(monthPicker, yearPicker, view));
        ((Button) pickerDialog.findViewById(R.id.btChonXong)).setOnClickListener((View view) -> applyPickedMonth(monthPicker, yearPicker, view));
        pickerDialog.show();
    }

    /**
     * Listener of the day detail dialog's back button. It dismisses the dialog that dayDialog
     * currently holds.
     */
    private void dismissDayDialog(View view) {
        dayDialog.dismiss();
    }

    /**
     * Fills the star section from three inputs: the lunar year picker, the year stored on the
     * tv_Saohan_NamXemAmLich tag and the male radio button.
     */
    private void refreshStarInfo() {
        // The lunar year picker value is passed as the first argument of both star lookups and
        // appears after the dash in the section header.
        int age = ((NumberPicker) findViewById(R.id.picknumber_NamAm)).getValue();
        String dateStr = (String) ((TextView) findViewById(R.id.tvAmlichText_Nam)).getText();

        boolean male = ((RadioButton) findViewById(R.id.ra_xemvanhan_nam)).isChecked();
        // The tag has to hold an integer by now. onStarButtonClicked and onYearPicked put one
        // there before this method runs.
        int viewYear = Integer.parseInt(findViewById(R.id.tv_Saohan_NamXemAmLich).getTag().toString());
        ((TextView) findViewById(R.id.tv_Saohan_TuoiAmLich)).setText(dateStr + " - " + age);
        // The nine-star name is looked up first and then used as the key for its fortune level and
        // for its text section.
        String sao = AuspiciousStarLookup.getInstance().getNineStarName(age, viewYear, male ? true : false);
        String loaisao = AuspiciousStarLookup.getInstance().getFortuneLevel(sao);
        String main = AuspiciousStarLookup.getInstance().getSection(sao, this);
        ((TextView) findViewById(R.id.tv_Saohan_TenSao)).setText(sao);
        ((TextView) findViewById(R.id.tv_Saohan_LoaiSao)).setText("(" + loaisao + ")");
        ((TextView) findViewById(R.id.tv_Saohan_SaoContent)).setText(main);

        // The same sao variable is reused for the second lookup. That name keys its own text
        // section, and no fortune level is shown for it.
        sao = AuspiciousStarLookup.getInstance().getEightStarName(age, viewYear, male ? true : false);
        main = AuspiciousStarLookup.getInstance().getSection(sao, this);
        ((TextView) findViewById(R.id.tv_Saohan_TenHan)).setText(sao);
        ((TextView) findViewById(R.id.tv_Saohan_HanContent)).setText(main);
    }


    /**
     * Listener of the fortune dialog's back button. It dismisses the dialog held in fortuneDialog.
     */
    private void dismissFortuneDialog(View view) {
        fortuneDialog.dismiss();

    }

    /**
     * Opens the store page of this package through the market URI. It falls back to the web page
     * when no app handles that URI, and any other failure is logged.
     */
    private void rateApp() {
        try {
            Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // These flags keep the store page out of this task's history and open it as a separate
            // document task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // The web fallback intent carries none of the flags set above.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Cập nhật ngày thay đổi - dialog bát quái*/
    private void onFortuneDayChanged(NumberPicker dayPicker, NumberPicker monthPicker, NumberPicker yearPicker, NumberPicker picker, int oldVal, int newVal) {
        // The result line is written before the header, but both read the same pickers, so the
        // order does not change what is shown.
        updateFortuneResult();
        fillFortuneDialog(fortuneDialog, dayPicker.getValue(), monthPicker.getValue(), yearPicker.getValue());
    }

    /**
     * Sends the store link as plain text through the system chooser, with the app name as subject.
     * Failures are only logged.
     */
    private void shareApp() {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            String link = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
            intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
            intent.putExtra("android.intent.extra.TEXT", link);
            startActivity(Intent.createChooser(intent, "Chia sẽ ứng dụng qua:"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Cập nhật thay đổi - dialog bát quái*/
    private void onFortuneMonthChanged(NumberPicker monthPicker, NumberPicker yearPicker, NumberPicker dayPicker, NumberPicker picker, int oldVal, int newVal) {
        // Here the pickers come in the order month, year, day (see
        // the listener in showFortuneDialog). Lowering the day picker's maximum also lowers its
        // current value if it is larger. For example, day 31 becomes 28 when February 2023 is
        // chosen.
        dayPicker.setMaxValue(CalendarUtils.daysInMonth(monthPicker.getValue(), yearPicker.getValue()));
        updateFortuneResult();
        fillFortuneDialog(fortuneDialog, dayPicker.getValue(), monthPicker.getValue(), yearPicker.getValue());
    }

    /**
     * Called by every lunar picker and by the leap checkbox. It converts the lunar pickers' date
     * to solar, writes the solar pickers, and then writes the stem-branch texts.
     */
    private void applyLunarFromSolar(int lunarDay, int lunarMonth, int lunarYear, int leapValue) {
        // A leapValue of 1 asks for the leap version of that lunar month number. The converter
        // marks a date it cannot convert by returning 0 in solarDate[0].
        int[] solarDate = LunarMath.lunarToSolar(lunarDay, lunarMonth, lunarYear, leapValue, 7.0d); //Chuyển âm lịch sang dương lịch
        // The flipped flag is kept for the rest of the method, so the leap mark shown in the month
        // text matches the conversion that succeeded.
        if (solarDate[0] == 0) { // Nếu không chuyển được -> đảo lại cờ tháng nhuận
            if (leapValue == 1) {
                leapValue = 0;
            } else {
                leapValue = 1;
            }
            solarDate = LunarMath.lunarToSolar(lunarDay, lunarMonth, lunarYear, leapValue, 7.0d);
        }
        // Solar pickers are written before the lunar ones because updateLunarTexts, which both
        // setters call, builds the stem-branch texts from the solar pickers.
        setSolarPickers(solarDate[0], solarDate[1], solarDate[2], leapValue); //Hiển thị datapicker ngày dương lịch.
        // Day 30 is re-derived because not every lunar month has one. Reading the lunar date back
        // from the solar result makes the lunar pickers match the date the solar pickers hold.
        if (lunarDay == 30 || solarDate[0] == 0) { //Ngày 30 hoặc không chuyển được -> tính lại ngày âm lịch từ ngày dương lịch
            int[] lunarDate = LunarMath.solarToLunar(solarDate[0], solarDate[1], solarDate[2], 7.0d); //Chuyển dương lịch sang âm lịch
            setLunarPickers(lunarDate[0], lunarDate[1], lunarDate[2], lunarDate[3]); // Hiển thị datapicker âm lịch.
        }

        /*Thêm nút hôm nay tới button Đổi ngày*/
        styleTodayButton((Button) findViewById(R.id.bt_DoiNgay));
        // Nếu xem sao hạn từ lần chuyển ngày trước đã được click thì ẩn nó đi, và bật chế độ click.
        if (!findViewById(R.id.btXemSaoHan).isEnabled()) {
            // Hiding the result group and enabling the button again keeps any star result on
            // screen tied to the current date. onStarButtonClicked disables the button while a
            // result is shown.
            findViewById(R.id.groupXemSaoHan).setVisibility(View.GONE);
            findViewById(R.id.btXemSaoHan).setEnabled(true);
        }
    }

    /*Cập nhật năm thay đổi - dialog bát quái*/
    private void onFortuneYearChanged(NumberPicker monthPicker, NumberPicker yearPicker, NumberPicker dayPicker, NumberPicker picker, int oldVal, int newVal) {
        // Only February changes with the year, so only then can the day maximum move, for example
        // from 29 in 2024 to 28 in 2023.
        dayPicker.setMaxValue(CalendarUtils.daysInMonth(monthPicker.getValue(), yearPicker.getValue()));
        updateFortuneResult();
        fillFortuneDialog(fortuneDialog, dayPicker.getValue(), monthPicker.getValue(), yearPicker.getValue());
    }

    /**
     * Runs after any solar picker change and once when the converter screen is built. It converts
     * the solar date to lunar and updates the lunar pickers and texts.
     */
    private void updateDisplayedDate(int day, int month, int year) {
        CheckBox checkBox = (CheckBox) findViewById(R.id.cbAlThangNhuan);
        // The leap-month checkbox only applies to lunar input. After a solar change the leap flag
        // comes from the conversion result lunar[3], not from the checkbox.
        if (checkBox.getVisibility() != View.INVISIBLE) {
            checkBox.setVisibility(View.INVISIBLE);
        }
        int[] lunar = LunarMath.solarToLunar(day, month, year, 7.0d); //Đổi DL -> AL
        setLunarPickers(lunar[0], lunar[1], lunar[2], lunar[3]); //Hiển thị dương lịch và âm lịch trên datapicker.
        // Any date other than today turns the converter button into a today button. Its listener
        // rebuilds this screen at today's date.
        if (year == todayYear && month == todayMonth && day == todayDay) {
            // Nếu vẫn ở Calendar.getInstance() thì bỏ qua.
        } else {
            Button bt = (Button) findViewById(R.id.bt_DoiNgay);
            styleTodayButton(bt);
        }
        // Nếu xem sao hạn từ lần chuyển ngày trước đã được click thì ẩn nó đi, và bật chế độ click.
        if (!findViewById(R.id.btXemSaoHan).isEnabled()) {
            // Same reset as in applyLunarFromSolar, so a solar-side change also hides a star
            // result that belonged to the previous date.
            findViewById(R.id.groupXemSaoHan).setVisibility(View.GONE);
            findViewById(R.id.btXemSaoHan).setEnabled(true);
        }
    }

    /*Gọi updateFortuneResult() + fillFortuneDialog(...)*/
    private void onFortuneHourChanged(NumberPicker dayPicker, NumberPicker monthPicker, NumberPicker yearPicker, NumberPicker picker, int oldVal, int newVal) {
        updateFortuneResult();
        fillFortuneDialog(fortuneDialog, dayPicker.getValue(), monthPicker.getValue(), yearPicker.getValue());
    }

    /**
     * Reads the five pickers of fortuneDialog and converts the date to lunar. It then shows the
     * second entry of getDirections for lunar day, lunar month, hour and minute, upper-cased after
     * the word quẻ. Any exception leaves the result text as it was.
     */
    private void updateFortuneResult() {
        try {
            // Tính toán ra ngày âm lịch
            NumberPicker dayPicker = fortuneDialog.findViewById(R.id.picknumber_NgayDuong);
            NumberPicker monthPicker = fortuneDialog.findViewById(R.id.picknumber_ThangDuong);
            NumberPicker yearPicker = fortuneDialog.findViewById(R.id.picknumber_NamDuong);
            NumberPicker hourPicker = fortuneDialog.findViewById(R.id.picknumber_Gio);
            NumberPicker minutePicker = fortuneDialog.findViewById(R.id.picknumber_Phut);
            // The lunar day and month feed the lookup. The lunar year in lunar[2] is not used
            // here.
            int[] lunar = LunarMath.solarToLunar(dayPicker.getValue(), monthPicker.getValue(), yearPicker.getValue(), 7.0d);
            String result = "quẻ " + HourDirectionCalendar.instance.getDirections(lunar[0], lunar[1], hourPicker.getValue(), minutePicker.getValue())[1].toUpperCase();
            // Hiển thị kết quả
            ((TextView) fortuneDialog.findViewById(R.id.tvBamQueKetqua)).setText(result);
        } catch (Exception e) {
        }
    }

    /*Gọi updateFortuneResult() + fillFortuneDialog(...)*/
    private void onFortuneMinuteChanged(NumberPicker dayPicker, NumberPicker monthPicker, NumberPicker yearPicker, NumberPicker picker, int oldVal, int newVal) {
        updateFortuneResult();
        fillFortuneDialog(fortuneDialog, dayPicker.getValue(), monthPicker.getValue(), yearPicker.getValue());
    }


    /**
     * The year goes into the tag as an Integer. refreshStarInfo reads it back with toString and
     * parseInt.
     */
    private void onYearPicked(NumberPicker yearPicker, View view) {
        int year = yearPicker.getValue();
        findViewById(R.id.tv_Saohan_NamXemAmLich).setTag(Integer.valueOf(year));
        ((TextView) findViewById(R.id.tv_Saohan_NamXemAmLich)).setText(year + " Âm lịch");
        // The dialog is dismissed before the refresh, and the refresh reads the tag set just
        // above.
        pickerDialog.dismiss();
        refreshStarInfo();
    }

    /*DIALOG Hiển thị cửa sổ ghi chú.*/
    private void showNoteDialog() {
        // Uses the note panel inside the current layout, not a Dialog. It fills the panel's
        // header, loads the saved note for selectedDate and binds close and save to that date.
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        int month = selectedDate.get(Calendar.MONTH) + 1;
        int year = selectedDate.get(Calendar.YEAR);
        String date = "Ngày " + day + " tháng " + month + " năm " + year;
        ((TextView) findViewById(R.id.dialogHeaderDate)).setText("" + date);
        // With exactly three pillars, the second header line reads (day/month/year) pillars. Any
        // other count leaves that line empty.
        List<LabelPair> arrayList = StemBranchCalendar.stemBranchPillars(day, month, year);
        if (arrayList.size() != 3) {
            date = "";
        } else {
            date = "(" + ((LabelPair) arrayList.get(0)).getCombined() + "/" + ((LabelPair) arrayList.get(1)).getCombined() + "/" + ((LabelPair) arrayList.get(2)).getCombined() + ")";
        }
        ((TextView) findViewById(R.id.dialogHeaderDateAmLich)).setText(date);
        // The Julian day number is the key under which notes are stored and looked up, here and in
        // the month grid.
        int julianDayNumber = NoteStore.toJulianDay(day, month, year);
        String second = day + "/" + month + "/" + year;
        EditText editText = (EditText) findViewById(R.id.dialognoteText);
        // Both listeners below capture note. When it is null, saving creates a new note instead of
        // updating one.
        Note note = noteStore.getNote(julianDayNumber, false);
        if (note != null) {
            editText.setText(note.getText());
        } else {
            editText.setText("");
        }
        findViewById(R.id.layout_writenote).setVisibility(View.VISIBLE);
        findViewById(R.id.ibtclosedialogGhiChu).setOnClickListener((View view) -> closeNoteDialog(editText, note, julianDayNumber, view));
        findViewById(R.id.btLuuGhiChu).setOnClickListener((View view) -> saveNote(editText, note, julianDayNumber, second, view));
    }

    /**
     * Year-change listener for showDatePicker. Its first three parameters come in month, year, day
     * order.
     */
    private static void clampDayPicker(NumberPicker month, NumberPicker year, NumberPicker day, NumberPicker picker, int oldVal, int newVal) {
        day.setMaxValue(CalendarUtils.daysInMonth(month.getValue(), year.getValue()));
    }

    /**
     * The maximum is set first so today's day fits. For example, today may be the 31st while the
     * picker still allows only 30.
     */
    private void resetPickerToToday(NumberPicker day, NumberPicker month, NumberPicker year, View view) {
        day.setMaxValue(CalendarUtils.daysInMonth(todayMonth, todayYear));
        day.setValue(todayDay);
        month.setValue(todayMonth);
        year.setValue(todayYear);
    }

    /**
     * The month picker is 1-based and Calendar months are 0-based, so picker value 3 becomes
     * Calendar month 2 (March).
     */
    private void applyPickedDate(NumberPicker day, NumberPicker month, NumberPicker year, View view) {
        int pickedDay = day.getValue();
        int pickedMonth = month.getValue() - 1;
        int pickedYear = year.getValue();
        // selectedDate keeps its time of day. Only the date fields are replaced.
        selectedDate.set(pickedYear, pickedMonth, pickedDay);
        pickerDialog.dismiss();
        showDate(selectedDate);
    }

    /*RESET Tháng -> Tháng hiện tại.*/
    private void resetMonthPicker(NumberPicker month, NumberPicker year, View view) {
        // Only resets the pickers to the current month and year. Nothing is applied until Xong is
        // pressed.
        month.setValue(todayMonth);
        year.setValue(todayYear);
    }

    /*LƯU - THÁNG - vào monthCalendar*/
    private void applyPickedMonth(NumberPicker month, NumberPicker year, View view) {
        int pickedMonth = month.getValue() - 1;
        int pickedYear = year.getValue();
        // Stores day 1, so a later previous-month or next-month step never has to adjust a day
        // such as 31.
        monthCalendar.set(pickedYear, pickedMonth, 1);
        pickerDialog.dismiss();
        showMonthScreen();
    }

    /**
     * A solar day change leaves the day range as it is, so only the lunar side needs updating.
     */
    private void onSolarDayChanged(NumberPicker day, NumberPicker month, NumberPicker year, NumberPicker picker, int oldVal, int newVal) {
        updateDisplayedDate(day.getValue(), month.getValue(), year.getValue());
    }

    /**
     * Confirm handler of the unsaved-changes prompt. Clicking the save button runs saveNote with
     * the values that button's listener captured when the panel opened.
     */
    private void saveNoteOnConfirm(DialogInterface dialog, int which) {
        findViewById(R.id.btLuuGhiChu).performClick();
    }

    /**
     * A month change clamps the day first, so the conversion gets a valid solar date.
     */
    private void onSolarMonthChanged(NumberPicker day, NumberPicker month, NumberPicker year, NumberPicker picker, int oldVal, int newVal) {
        day.setMaxValue(CalendarUtils.daysInMonth(month.getValue(), year.getValue()));
        updateDisplayedDate(day.getValue(), month.getValue(), year.getValue());
    }

    /**
     * Negative button of the prompt. Nothing is saved, and the panel is already hidden.
     */
    private static void ignoreDialogClick(DialogInterface dialog, int which) {
    }

    /**
     * A year change uses the same order as the month handler, which matters for February 29.
     */
    private void onSolarYearChanged(NumberPicker day, NumberPicker month, NumberPicker year, NumberPicker picker, int oldVal, int newVal) {
        day.setMaxValue(CalendarUtils.daysInMonth(month.getValue(), year.getValue()));
        updateDisplayedDate(day.getValue(), month.getValue(), year.getValue());
    }

    /**
     * Hides the keyboard and the panel first. It then compares the text with the stored note and
     * asks about saving only when they differ.
     */
    private void closeNoteDialog(EditText editText, Note note, int julianDay, View view) {
        hideKeyboard();
        findViewById(R.id.layout_writenote).setVisibility(View.GONE);
        String text = editText.getText().toString();
        // A null captured note is looked up again, so text saved earlier in this same opening,
        // which created a new note, is not reported as changed.
        if (note == null) {
            note = noteStore.getNote(julianDay, false);
        }
        // A missing note counts as empty text, so closing an empty panel for a day without a note
        // asks nothing.
        String existingText = note == null ? "" : note.getText();
        if (!existingText.equals(text)) {
            new AlertDialog.Builder(this).setMessage("Nội dung có thay đổi, bạn muốn lưu lại không?").setPositiveButton("Có", (dialog, which) -> saveNoteOnConfirm(dialog, which)).setNegativeButton("Không", (dialog, which) -> ignoreDialogClick(dialog, which)).show();
        }
    }


    /**
     * On a lunar day change, the leap checkbox appears only when CalendarUtils reports a leap
     * version of the current lunar month, and its tick counts only in that case.
     */
    private void onLunarDayChanged(NumberPicker day, NumberPicker month, NumberPicker year, NumberPicker picker, int oldVal, int newVal) {
        boolean leap = CalendarUtils.hasLeapMonth(day.getValue(), month.getValue(), year.getValue());
        findViewById(R.id.cbAlThangNhuan).setVisibility(leap ? View.VISIBLE : View.INVISIBLE);
        int leapValue = 0;
        if (leap && ((CheckBox) findViewById(R.id.cbAlThangNhuan)).isChecked()) {
            leapValue = 1;
        }
        applyLunarFromSolar(day.getValue(), month.getValue(), year.getValue(), leapValue);
    }

    /**
     * Adds a new note when none existed at opening; otherwise it updates the existing note's text.
     * The day-screen icon then shows a tick when the saved text is not empty.
     */
    private void saveNote(EditText editText, Note note, int julianDay, String date, View view) {
        String text = editText.getText().toString();
        if (note == null) {
            Note note2 = new Note(julianDay, date, text);
            noteStore.addNote(note2);
        } else {
            note.setText(text);
            noteStore.updateNote(note);
        }
        try {
            // An empty text is still saved, but it switches the icon back to the plain note
            // button.
            setBackgroundResLater((ImageButton) findViewById(R.id.imageviewWriteNote), text.length() == 0 ? R.drawable.button_note : R.drawable.button_note_tick);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(getApplicationContext(), "Đã lưu xong.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Toggling the checkbox converts again with the new leap flag. applyLunarFromSolar still flips
     * the flag when that conversion fails.
     */
    private void onLeapMonthToggled(NumberPicker day, NumberPicker month, NumberPicker year, CompoundButton compoundButton, boolean checked) {
        applyLunarFromSolar(day.getValue(), month.getValue(), year.getValue(), checked ? 1 : 0);
    }

    /**
     * Initialization callback of the Mobile Ads SDK. It only writes a log line.
     */
    private static void onMobileAdsInitialized(InitializationStatus initializationStatus) {
        Log.d("TAG", "onCreate: MobileAds.initialize.");
    }

    /**
     * Parameters come in year, month, day order here. The month is made 0-based for Calendar, and
     * the day screen then opens at that date.
     */
    private void onDatePickerConfirmed(NumberPicker year, NumberPicker month, NumberPicker day, View view) {
        selectedDate.set(year.getValue(), month.getValue() - 1, day.getValue());
        showDate(selectedDate);
    }

    /**
     * Each radio listener fires on both checking and unchecking, so switching gender can refresh
     * twice, and the second refresh leaves the same result.
     */
    private void onMaleRadioChecked(CompoundButton compoundButton, boolean checked) {
        refreshStarInfo();
    }

    private void onFemaleRadioChecked(CompoundButton compoundButton, boolean checked) {
        refreshStarInfo();
    }

    /**
     * Rebuilds the five per-cell view lists for the newly inflated month layout, each with 42
     * views. The grid loop in showMonthScreen relies on one index picking the same cell in all
     * five lists.
     */
    private void initDayViews() {
        // Solar day numbers, from cell 1 to cell 42 in grid order.
        solarDayViews = new ArrayList<>();
        solarDayViews.add((TextView) findViewById(R.id.duonglich1));
        solarDayViews.add((TextView) findViewById(R.id.duonglich2));
        solarDayViews.add((TextView) findViewById(R.id.duonglich3));
        solarDayViews.add((TextView) findViewById(R.id.duonglich4));
        solarDayViews.add((TextView) findViewById(R.id.duonglich5));
        solarDayViews.add((TextView) findViewById(R.id.duonglich6));
        solarDayViews.add((TextView) findViewById(R.id.duonglich7));
        solarDayViews.add((TextView) findViewById(R.id.duonglich8));
        solarDayViews.add((TextView) findViewById(R.id.duonglich9));
        solarDayViews.add((TextView) findViewById(R.id.duonglich10));
        solarDayViews.add((TextView) findViewById(R.id.duonglich11));
        solarDayViews.add((TextView) findViewById(R.id.duonglich12));
        solarDayViews.add((TextView) findViewById(R.id.duonglich13));
        solarDayViews.add((TextView) findViewById(R.id.duonglich14));
        solarDayViews.add((TextView) findViewById(R.id.duonglich15));
        solarDayViews.add((TextView) findViewById(R.id.duonglich16));
        solarDayViews.add((TextView) findViewById(R.id.duonglich17));
        solarDayViews.add((TextView) findViewById(R.id.duonglich18));
        solarDayViews.add((TextView) findViewById(R.id.duonglich19));
        solarDayViews.add((TextView) findViewById(R.id.duonglich20));
        solarDayViews.add((TextView) findViewById(R.id.duonglich21));
        solarDayViews.add((TextView) findViewById(R.id.duonglich22));
        solarDayViews.add((TextView) findViewById(R.id.duonglich23));
        solarDayViews.add((TextView) findViewById(R.id.duonglich24));
        solarDayViews.add((TextView) findViewById(R.id.duonglich25));
        solarDayViews.add((TextView) findViewById(R.id.duonglich26));
        solarDayViews.add((TextView) findViewById(R.id.duonglich27));
        solarDayViews.add((TextView) findViewById(R.id.duonglich28));
        solarDayViews.add((TextView) findViewById(R.id.duonglich29));
        solarDayViews.add((TextView) findViewById(R.id.duonglich30));
        solarDayViews.add((TextView) findViewById(R.id.duonglich31));
        solarDayViews.add((TextView) findViewById(R.id.duonglich32));
        solarDayViews.add((TextView) findViewById(R.id.duonglich33));
        solarDayViews.add((TextView) findViewById(R.id.duonglich34));
        solarDayViews.add((TextView) findViewById(R.id.duonglich35));
        solarDayViews.add((TextView) findViewById(R.id.duonglich36));
        solarDayViews.add((TextView) findViewById(R.id.duonglich37));
        solarDayViews.add((TextView) findViewById(R.id.duonglich38));
        solarDayViews.add((TextView) findViewById(R.id.duonglich39));
        solarDayViews.add((TextView) findViewById(R.id.duonglich40));
        solarDayViews.add((TextView) findViewById(R.id.duonglich41));
        solarDayViews.add((TextView) findViewById(R.id.duonglich42));
        // Lunar day texts, in the same cell order as the solar numbers.
        lunarDayViews = new ArrayList<>();
        lunarDayViews.add((TextView) findViewById(R.id.amlich1));
        lunarDayViews.add((TextView) findViewById(R.id.amlich2));
        lunarDayViews.add((TextView) findViewById(R.id.amlich3));
        lunarDayViews.add((TextView) findViewById(R.id.amlich4));
        lunarDayViews.add((TextView) findViewById(R.id.amlich5));
        lunarDayViews.add((TextView) findViewById(R.id.amlich6));
        lunarDayViews.add((TextView) findViewById(R.id.amlich7));
        lunarDayViews.add((TextView) findViewById(R.id.amlich8));
        lunarDayViews.add((TextView) findViewById(R.id.amlich9));
        lunarDayViews.add((TextView) findViewById(R.id.amlich10));
        lunarDayViews.add((TextView) findViewById(R.id.amlich11));
        lunarDayViews.add((TextView) findViewById(R.id.amlich12));
        lunarDayViews.add((TextView) findViewById(R.id.amlich13));
        lunarDayViews.add((TextView) findViewById(R.id.amlich14));
        lunarDayViews.add((TextView) findViewById(R.id.amlich15));
        lunarDayViews.add((TextView) findViewById(R.id.amlich16));
        lunarDayViews.add((TextView) findViewById(R.id.amlich17));
        lunarDayViews.add((TextView) findViewById(R.id.amlich18));
        lunarDayViews.add((TextView) findViewById(R.id.amlich19));
        lunarDayViews.add((TextView) findViewById(R.id.amlich20));
        lunarDayViews.add((TextView) findViewById(R.id.amlich21));
        lunarDayViews.add((TextView) findViewById(R.id.amlich22));
        lunarDayViews.add((TextView) findViewById(R.id.amlich23));
        lunarDayViews.add((TextView) findViewById(R.id.amlich24));
        lunarDayViews.add((TextView) findViewById(R.id.amlich25));
        lunarDayViews.add((TextView) findViewById(R.id.amlich26));
        lunarDayViews.add((TextView) findViewById(R.id.amlich27));
        lunarDayViews.add((TextView) findViewById(R.id.amlich28));
        lunarDayViews.add((TextView) findViewById(R.id.amlich29));
        lunarDayViews.add((TextView) findViewById(R.id.amlich30));
        lunarDayViews.add((TextView) findViewById(R.id.amlich31));
        lunarDayViews.add((TextView) findViewById(R.id.amlich32));
        lunarDayViews.add((TextView) findViewById(R.id.amlich33));
        lunarDayViews.add((TextView) findViewById(R.id.amlich34));
        lunarDayViews.add((TextView) findViewById(R.id.amlich35));
        lunarDayViews.add((TextView) findViewById(R.id.amlich36));
        lunarDayViews.add((TextView) findViewById(R.id.amlich37));
        lunarDayViews.add((TextView) findViewById(R.id.amlich38));
        lunarDayViews.add((TextView) findViewById(R.id.amlich39));
        lunarDayViews.add((TextView) findViewById(R.id.amlich40));
        lunarDayViews.add((TextView) findViewById(R.id.amlich41));
        lunarDayViews.add((TextView) findViewById(R.id.amlich42));
        // Cell containers. Each receives the out-of-month, today or normal border and the cell's
        // click listener.
        dayCells = new ArrayList<>();
        dayCells.add((RelativeLayout) findViewById(R.id.ibg1));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg2));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg3));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg4));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg5));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg6));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg7));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg8));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg9));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg10));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg11));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg12));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg13));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg14));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg15));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg16));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg17));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg18));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg19));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg20));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg21));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg22));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg23));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg24));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg25));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg26));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg27));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg28));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg29));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg30));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg31));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg32));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg33));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg34));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg35));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg36));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg37));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg38));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg39));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg40));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg41));
        dayCells.add((RelativeLayout) findViewById(R.id.ibg42));
        // Star markers, drawn from the ZodiacGroupCode result for each cell.
        starViews = new ArrayList<>();
        starViews.add((ImageView) findViewById(R.id.hoangdao1));
        starViews.add((ImageView) findViewById(R.id.hoangdao2));
        starViews.add((ImageView) findViewById(R.id.hoangdao3));
        starViews.add((ImageView) findViewById(R.id.hoangdao4));
        starViews.add((ImageView) findViewById(R.id.hoangdao5));
        starViews.add((ImageView) findViewById(R.id.hoangdao6));
        starViews.add((ImageView) findViewById(R.id.hoangdao7));
        starViews.add((ImageView) findViewById(R.id.hoangdao8));
        starViews.add((ImageView) findViewById(R.id.hoangdao9));
        starViews.add((ImageView) findViewById(R.id.hoangdao10));
        starViews.add((ImageView) findViewById(R.id.hoangdao11));
        starViews.add((ImageView) findViewById(R.id.hoangdao12));
        starViews.add((ImageView) findViewById(R.id.hoangdao13));
        starViews.add((ImageView) findViewById(R.id.hoangdao14));
        starViews.add((ImageView) findViewById(R.id.hoangdao15));
        starViews.add((ImageView) findViewById(R.id.hoangdao16));
        starViews.add((ImageView) findViewById(R.id.hoangdao17));
        starViews.add((ImageView) findViewById(R.id.hoangdao18));
        starViews.add((ImageView) findViewById(R.id.hoangdao19));
        starViews.add((ImageView) findViewById(R.id.hoangdao20));
        starViews.add((ImageView) findViewById(R.id.hoangdao21));
        starViews.add((ImageView) findViewById(R.id.hoangdao22));
        starViews.add((ImageView) findViewById(R.id.hoangdao23));
        starViews.add((ImageView) findViewById(R.id.hoangdao24));
        starViews.add((ImageView) findViewById(R.id.hoangdao25));
        starViews.add((ImageView) findViewById(R.id.hoangdao26));
        starViews.add((ImageView) findViewById(R.id.hoangdao27));
        starViews.add((ImageView) findViewById(R.id.hoangdao28));
        starViews.add((ImageView) findViewById(R.id.hoangdao29));
        starViews.add((ImageView) findViewById(R.id.hoangdao30));
        starViews.add((ImageView) findViewById(R.id.hoangdao31));
        starViews.add((ImageView) findViewById(R.id.hoangdao32));
        starViews.add((ImageView) findViewById(R.id.hoangdao33));
        starViews.add((ImageView) findViewById(R.id.hoangdao34));
        starViews.add((ImageView) findViewById(R.id.hoangdao35));
        starViews.add((ImageView) findViewById(R.id.hoangdao36));
        starViews.add((ImageView) findViewById(R.id.hoangdao37));
        starViews.add((ImageView) findViewById(R.id.hoangdao38));
        starViews.add((ImageView) findViewById(R.id.hoangdao39));
        starViews.add((ImageView) findViewById(R.id.hoangdao40));
        starViews.add((ImageView) findViewById(R.id.hoangdao41));
        starViews.add((ImageView) findViewById(R.id.hoangdao42));
        // Note markers, shown only for days that have a stored note.
        noteIcons = new ArrayList<>();
        noteIcons.add((ImageView) findViewById(R.id.ghichu1));
        noteIcons.add((ImageView) findViewById(R.id.ghichu2));
        noteIcons.add((ImageView) findViewById(R.id.ghichu3));
        noteIcons.add((ImageView) findViewById(R.id.ghichu4));
        noteIcons.add((ImageView) findViewById(R.id.ghichu5));
        noteIcons.add((ImageView) findViewById(R.id.ghichu6));
        noteIcons.add((ImageView) findViewById(R.id.ghichu7));
        noteIcons.add((ImageView) findViewById(R.id.ghichu8));
        noteIcons.add((ImageView) findViewById(R.id.ghichu9));
        noteIcons.add((ImageView) findViewById(R.id.ghichu10));
        noteIcons.add((ImageView) findViewById(R.id.ghichu11));
        noteIcons.add((ImageView) findViewById(R.id.ghichu12));
        noteIcons.add((ImageView) findViewById(R.id.ghichu13));
        noteIcons.add((ImageView) findViewById(R.id.ghichu14));
        noteIcons.add((ImageView) findViewById(R.id.ghichu15));
        noteIcons.add((ImageView) findViewById(R.id.ghichu16));
        noteIcons.add((ImageView) findViewById(R.id.ghichu17));
        noteIcons.add((ImageView) findViewById(R.id.ghichu18));
        noteIcons.add((ImageView) findViewById(R.id.ghichu19));
        noteIcons.add((ImageView) findViewById(R.id.ghichu20));
        noteIcons.add((ImageView) findViewById(R.id.ghichu21));
        noteIcons.add((ImageView) findViewById(R.id.ghichu22));
        noteIcons.add((ImageView) findViewById(R.id.ghichu23));
        noteIcons.add((ImageView) findViewById(R.id.ghichu24));
        noteIcons.add((ImageView) findViewById(R.id.ghichu25));
        noteIcons.add((ImageView) findViewById(R.id.ghichu26));
        noteIcons.add((ImageView) findViewById(R.id.ghichu27));
        noteIcons.add((ImageView) findViewById(R.id.ghichu28));
        noteIcons.add((ImageView) findViewById(R.id.ghichu29));
        noteIcons.add((ImageView) findViewById(R.id.ghichu30));
        noteIcons.add((ImageView) findViewById(R.id.ghichu31));
        noteIcons.add((ImageView) findViewById(R.id.ghichu32));
        noteIcons.add((ImageView) findViewById(R.id.ghichu33));
        noteIcons.add((ImageView) findViewById(R.id.ghichu34));
        noteIcons.add((ImageView) findViewById(R.id.ghichu35));
        noteIcons.add((ImageView) findViewById(R.id.ghichu36));
        noteIcons.add((ImageView) findViewById(R.id.ghichu37));
        noteIcons.add((ImageView) findViewById(R.id.ghichu38));
        noteIcons.add((ImageView) findViewById(R.id.ghichu39));
        noteIcons.add((ImageView) findViewById(R.id.ghichu40));
        noteIcons.add((ImageView) findViewById(R.id.ghichu41));
        noteIcons.add((ImageView) findViewById(R.id.ghichu42));
    }

    /**
     * Shows the star result for the lunar year picker's value, and refuses a value later than the
     * current calendar year.
     */
    private void onStarButtonClicked(View view) {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // A later year disables the button without showing the group. The next date change enables
        // the button again.
        if (((NumberPicker) findViewById(R.id.picknumber_NamAm)).getValue() > currentYear) {
            findViewById(R.id.btXemSaoHan).setEnabled(false);
            Toast.makeText(getApplicationContext(), "Tuổi chọn xem Sao/Hạn không phù hợp với thời điểm hiện tại.", Toast.LENGTH_LONG).show();
            return;
        }
        // An empty tag means no viewing year has been chosen yet, so the current year is stored
        // and shown.
        if (findViewById(R.id.tv_Saohan_NamXemAmLich).getTag().toString().length() == 0) {
            findViewById(R.id.tv_Saohan_NamXemAmLich).setTag(Integer.valueOf(currentYear));
            ((TextView) findViewById(R.id.tv_Saohan_NamXemAmLich)).setText(currentYear + " Âm lịch");
        }
        refreshStarInfo();
        ((RadioButton) findViewById(R.id.ra_xemvanhan_nam)).setOnCheckedChangeListener((button, checked) -> onMaleRadioChecked(button, checked));
        ((RadioButton) findViewById(R.id.ra_xemvanhan_nu)).setOnCheckedChangeListener((button, checked) -> onFemaleRadioChecked(button, checked));
        // Showing the group and disabling the button happen together, and a date change reverses
        // both.
        findViewById(R.id.groupXemSaoHan).setVisibility(View.VISIBLE);
        findViewById(R.id.btXemSaoHan).setEnabled(false);
    }

    /**
     * Calendar.add rolls the year, so January 2024 becomes December 2023.
     */
    private void previousMonth() {
        monthCalendar.add(Calendar.MONTH, -1);
        showMonthScreen();
    }

    /**
     * The year picker opens at the year currently stored in the tag.
     */
    private void onChangeYearClicked(View view) {
        showYearPicker(Integer.parseInt(findViewById(R.id.tv_Saohan_NamXemAmLich).getTag().toString()));
    }


    /**
     * Writes the lunar day, month and year, each with its stem-branch name on a second line, and
     * the hour pillar from the dialog's hour and minute pickers. Any exception leaves earlier text
     * in place.
     */
    private void fillFortuneDialog(Dialog dialog, int day, int month, int year) {
        try {
            int[] lunar = LunarMath.solarToLunar(day, month, year, 7.0d);
            String day_big = lunar[0] + "\n" + StemBranchCalendar.dayStemBranch(day, month, year).getCombined();
            ((TextView) dialog.findViewById(R.id.tv_amlichview_ngay)).setText(day_big);
            String month_big = lunar[1] + "\n" + StemBranchCalendar.monthStemBranch(day, month, year).getCombined();
            ((TextView) dialog.findViewById(R.id.tv_amlichview_thang)).setText(month_big);
            String year_big = lunar[2] + "\n" + StemBranchCalendar.yearStemBranch(day, month, year).getCombined();
            ((TextView) dialog.findViewById(R.id.tv_amlichview_nam)).setText(year_big);
            NumberPicker hourPicker = dialog.findViewById(R.id.picknumber_Gio);
            NumberPicker minutePicker = dialog.findViewById(R.id.picknumber_Phut);
            // The hour pillar depends on the day stem (first of the day pair) and the lunar month,
            // as well as on the clock time.
            String hourPillar = PillarTable.instance.findSlot(hourPicker.getValue(), minutePicker.getValue(), StemBranchCalendar.dayStemBranch(day, month, year).first, lunar[1]);
            ((TextView) dialog.findViewById(R.id.tv_amlichview_gioam)).setText(hourPillar);
        } catch (Exception e) {
        }
    }

    // Đặt độ trong suốt cho dòng chú thích ghi chú
    private void setNoteAlpha(float alpha) {
        // Posted from fadeNoteHint through the handler, so the alpha change runs on the main
        // thread. Failures are ignored.
        try {
            findViewById(R.id.tvLichNgayGhiChu).setAlpha(alpha);
        } catch (Exception e) {
        }
    }

    /**
     * Last step of the fade. It removes the hint from the layout.
     */
    private void hideNoteHint() {
        try {
            findViewById(R.id.tvLichNgayGhiChu).setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    // Làm mờ dần dòng chú thích (chạy trên luồng nền) rồi ẩn đi
    private void fadeNoteHint() {
        // Alpha starts at 1.0 and drops by 0.01 every 100 ms until it falls below 0.1. That takes
        // about 90 steps, roughly 9 seconds, and then the hint is hidden.
        float f = 1.0f;
        while (true) {
            try {
                // A separate final copy is needed because the lambda cannot capture f, which keeps
                // changing.
                float alpha = f;
                handler.post(() -> setNoteAlpha(alpha));
                // An exception here, such as an interrupted sleep, ends the thread at once without
                // hiding the hint.
                Thread.sleep(100);
            } catch (Exception e) {
                return;
            }
            f = (float) (f - 0.01d);
            if (f < 0.1d) {
                break;
            }
            try {
                // The loop goes on while the hint view is still found. After a switch to a layout
                // without it, the loop stops early and goes on to the hide step.
                if (findViewById(R.id.tvLichNgayGhiChu) != null) {
                    continue;
                }
            } catch (Exception e) {
                continue;
            }
            break;
        }
        try {
            // Hiding is posted too, so it runs after the alpha steps already queued.
            handler.post(() -> hideNoteHint());
        } catch (Exception e) {
        }

    }

    /**
     * MÀN HÌNH ĐỔI DƯƠNG - ÂM LỊCH
     **/
    private void showDayEntryScreen() {
        // Converter screen. The solar pickers start at today, not at selectedDate, and the lunar
        // pickers are filled by updateDisplayedDate at the end.
        currentScreen = "DOINGAY";
        setContentView(R.layout.activity_doingay_amduong);
        // An override color other than 0 takes priority over the stored background drawable.
        int backgroundColor = BuildFlags.getBackgroundOverride(this);
        if (backgroundColor != 0) {
            setBackgroundColorLater(findViewById(R.id.lichbgimage), backgroundColor);
        } else {
            setBackgroundResLater(findViewById(R.id.lichbgimage), backgroundResId);
        }
        // Menu buttons must be bound again because setContentView created new views.
        bindMenuButtons();
        final NumberPicker day = (NumberPicker) findViewById(R.id.picknumber_NgayDuong);
        final NumberPicker month = (NumberPicker) findViewById(R.id.picknumber_ThangDuong);
        final NumberPicker year = (NumberPicker) findViewById(R.id.picknumber_NamDuong);
        day.setMinValue(1);
        // The day range uses today's month and year, so today's day fits.
        day.setMaxValue(CalendarUtils.daysInMonth(this.todayMonth, this.todayYear));
        day.setWrapSelectorWheel(true);
        day.setValue(this.todayDay);
        // Each solar handler receives the pickers in day, month, year order.
        day.setOnValueChangedListener((numberPicker, oldVal, newVal) -> onSolarDayChanged(day, month, year, numberPicker, oldVal, newVal));
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setWrapSelectorWheel(true);
        month.setValue(this.todayMonth);
        month.setOnValueChangedListener((numberPicker, oldVal, newVal) -> onSolarMonthChanged(day, month, year, numberPicker, oldVal, newVal));
        year.setMinValue(1900);
        year.setMaxValue(2900);
        year.setWrapSelectorWheel(false);
        year.setValue(this.todayYear);
        year.setOnValueChangedListener((numberPicker, oldVal, newVal) -> onSolarYearChanged(day, month, year, numberPicker, oldVal, newVal));
        final NumberPicker day2 = (NumberPicker) findViewById(R.id.picknumber_NgayAm);
        final NumberPicker month2 = (NumberPicker) findViewById(R.id.picknumber_ThangAm);
        final NumberPicker year2 = (NumberPicker) findViewById(R.id.picknumber_NamAm);
        day2.setMinValue(1);
        // Lunar days go up to 30. applyLunarFromSolar handles a day 30 that the chosen month does
        // not have.
        day2.setMaxValue(30);
        day2.setWrapSelectorWheel(true);
        day2.setOnValueChangedListener((numberPicker, oldVal, newVal) -> onLunarDayChanged(day2, month2, year2, numberPicker, oldVal, newVal));
        month2.setMinValue(1);
        month2.setMaxValue(12);
        month2.setWrapSelectorWheel(true);
        // The month and year listeners repeat onLunarDayChanged's logic: show the leap checkbox
        // only when a leap month exists, and use its tick only then.
        month2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i2) {
                boolean hasLeap = CalendarUtils.hasLeapMonth(day2.getValue(), month2.getValue(), year2.getValue());
                findViewById(R.id.cbAlThangNhuan).setVisibility(hasLeap ? View.VISIBLE : View.INVISIBLE);
                int i3 = 0;
                if (hasLeap && ((CheckBox) findViewById(R.id.cbAlThangNhuan)).isChecked()) {
                    i3 = 1;
                }
                applyLunarFromSolar(day2.getValue(), month2.getValue(), year2.getValue(), i3);
            }
        });
        // Same 1900 to 2900 range as the solar year picker, with no wrap.
        year2.setMinValue(1900);
        year2.setMaxValue(2900);
        year2.setWrapSelectorWheel(false);
        year2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i2) {
                boolean hasLeap = CalendarUtils.hasLeapMonth(day2.getValue(), month2.getValue(), year2.getValue());
                findViewById(R.id.cbAlThangNhuan).setVisibility(hasLeap ? View.VISIBLE : View.INVISIBLE);
                int i3 = 0;
                if (hasLeap && ((CheckBox) findViewById(R.id.cbAlThangNhuan)).isChecked()) {
                    i3 = 1;
                }
                applyLunarFromSolar(day2.getValue(), month2.getValue(), year2.getValue(), i3);
            }
        });
        ((CheckBox) findViewById(R.id.cbAlThangNhuan)).setOnCheckedChangeListener((button, checked) -> onLeapMonthToggled(day2, month2, year2, button, checked));
        // Run once by hand, because setting picker values fires no listener. It also fills the
        // lunar pickers and texts.
        updateDisplayedDate(this.todayDay, this.todayMonth, this.todayYear);
        ((Button) findViewById(R.id.btChonXong)).setOnClickListener((View view) -> onDatePickerConfirmed(year, month, day, view));
        // The star button starts enabled and its result group starts hidden.
        final Button button = (Button) findViewById(R.id.btXemSaoHan);
        button.setEnabled(true);
        findViewById(R.id.groupXemSaoHan).setVisibility(View.GONE);
        button.setOnClickListener((View view) -> onStarButtonClicked(view));
        ((Button) findViewById(R.id.bt_xemvanhan_doinam)).setOnClickListener((view) -> onChangeYearClicked(view));
        BannerAdHelper.loadBannerAd(this, R.id.adView);
    }

    /**
     * =================================[MENU]===================================
     **/
    private void goToToday(View view) {
        // Also refreshes the today fields, so after midnight this button moves today's markers to
        // the new date.
        selectedDate = Calendar.getInstance();
        todayYear = this.selectedDate.get(Calendar.YEAR);
        todayMonth = this.selectedDate.get(Calendar.MONTH) + 1;
        todayDay = this.selectedDate.get(Calendar.DAY_OF_MONTH);
        showDate(this.selectedDate);
    }

    /**Đổi âm lịch**/
    private void setLunarPickers(int day, int month, int year, int leap) {
        ((NumberPicker) findViewById(R.id.picknumber_NgayAm)).setValue(day);
        ((NumberPicker) findViewById(R.id.picknumber_ThangAm)).setValue(month);
        ((NumberPicker) findViewById(R.id.picknumber_NamAm)).setValue(year);
        // The texts come from the solar pickers, so callers set those first. A leap value of 1
        // adds the 「N」 mark to the month text.
        updateLunarTexts(leap);
    }

    /**
     * Resets the grid to the current month. The today fields are left unchanged.
     */
    private void onMonthTodayClicked(View view) {
        this.monthCalendar = Calendar.getInstance();
        showMonthScreen();
    }


    /**
     * Writes the solar pickers and then the stem-branch texts based on them. The day maximum is
     * set before the value so a day such as 31 fits even if the picker still held a shorter
     * month's range.
     */
    private void setSolarPickers(int day, int month, int year, int leap) {
        Log.d("TAG", "Doingay_SetNgayDuong: " + String.valueOf(day) + "/" + String.valueOf(month) + "/" + String.valueOf(year));
        ((NumberPicker) findViewById(R.id.picknumber_NgayDuong)).setMaxValue(CalendarUtils.daysInMonth(month, year));
        ((NumberPicker) findViewById(R.id.picknumber_NgayDuong)).setValue(day);
        ((NumberPicker) findViewById(R.id.picknumber_ThangDuong)).setValue(month);
        ((NumberPicker) findViewById(R.id.picknumber_NamDuong)).setValue(year);
        updateLunarTexts(leap);
    }

    /**
     * Bound to the converter button. Rebuilding the screen starts it again at today.
     */
    private void onDayScreenClicked(View view) {
        showDayEntryScreen();
    }


    /**
     * Fills every section of the day detail dialog for one solar date. Each lookup that can fail
     * sits in its own try block, so a failing section hides or skips only itself.
     */
    private void fillDayDetail(int day, int month, int year) {
        String lunDate;
        String nguyetAmRes;
        TextView dayText;
        // DayInfo supplies the lunar numbers, the three pillars and the two quality flags used
        // below.
        DayInfo dayInfo = new DayInfo(day, month, year);
        String solarString = dayInfo.day + "/" + dayInfo.month + "/" + dayInfo.year;
        ((TextView) dayDialog.findViewById(R.id.tvContentname)).setText(solarString);
        TextView dateStateText = (TextView) dayDialog.findViewById(R.id.tvContentHoangHacDao);
        // The second-quality flag is tested first and wins if both are set, giving blue Hoàng Đạo.
        // The first-quality flag alone gives black Hắc Đạo, and neither flag hides the line.
        if (dayInfo.isSecondQuality()) {
            lunDate = "(*) Ngày Hoàng Đạo";
            dayText = dateStateText;
            nguyetAmRes = lunDate;
            dayText.setText(nguyetAmRes);
            dateStateText.setTextColor(Color.BLUE);
            dateStateText.setVisibility(View.VISIBLE);
        } else if (!dayInfo.isFirstQuality()) {
            dateStateText.setVisibility(View.GONE);
        } else {
            lunDate = "(*) Ngày Hắc Đạo";
            dayText = dateStateText;
            nguyetAmRes = lunDate;
            dayText.setText(nguyetAmRes);
            dateStateText.setTextColor(Color.BLACK);
            dateStateText.setVisibility(View.VISIBLE);
        }
        ((TextView) dayDialog.findViewById(R.id.tv_lvs_item_ngay_so)).setText("" + dayInfo.lunarDay);
        ((TextView) dayDialog.findViewById(R.id.tv_lvs_item_thang_so)).setText("" + dayInfo.lunarMonth);
        ((TextView) dayDialog.findViewById(R.id.tv_lvs_item_nam_so)).setText("" + dayInfo.lunarYear);
        ((TextView) dayDialog.findViewById(R.id.tv_lvs_item_ngay_text)).setText(dayInfo.dayPillarValue().getCombined());
        ((TextView) dayDialog.findViewById(R.id.tv_lvs_item_thang_text)).setText(dayInfo.monthPillar().getCombined());
        ((TextView) dayDialog.findViewById(R.id.tv_lvs_item_nam_text)).setText(dayInfo.yearPillar().getCombined());
        // A non-empty description shows the special bad-day group; an empty one hides it.
        lunDate = dayInfo.getDescription();
        if (lunDate.length() > 0) {
            nguyetAmRes = lunDate;
            dayText = (TextView) dayDialog.findViewById(R.id.tvContentnameNGAYXAU);
            TextView textView = dayText;
            textView.setText(nguyetAmRes);
            dayDialog.findViewById(R.id.groupNgayxaudatbiet).setVisibility(View.VISIBLE);
        } else {
            dayDialog.findViewById(R.id.groupNgayxaudatbiet).setVisibility(View.GONE);
        }
        // The hour lines are filled only when exactly six come back. Any other count leaves the
        // six views as the layout has them.
        List<String> TimeQuality = HourRanges.withRanges(dayInfo.dayPillarValue().second, dayInfo.lunarMonth);
        if (TimeQuality.size() == 6) {
            ((TextView) dayDialog.findViewById(R.id.tvContentHoangDao1)).setText((CharSequence) TimeQuality.get(0));
            ((TextView) dayDialog.findViewById(R.id.tvContentHoangDao2)).setText((CharSequence) TimeQuality.get(1));
            ((TextView) dayDialog.findViewById(R.id.tvContentHoangDao3)).setText((CharSequence) TimeQuality.get(2));
            ((TextView) dayDialog.findViewById(R.id.tvContentHoangDao4)).setText((CharSequence) TimeQuality.get(3));
            ((TextView) dayDialog.findViewById(R.id.tvContentHoangDao5)).setText((CharSequence) TimeQuality.get(4));
            ((TextView) dayDialog.findViewById(R.id.tvContentHoangDao6)).setText((CharSequence) TimeQuality.get(5));
        }
        ((TextView) dayDialog.findViewById(R.id.tvContentnameHUONGXUATHANH)).setText(GodDirections.describeGodDirections(dayInfo.dayPillarValue().first, dayInfo.dayPillarValue().getCombined()));
        try {
            // The calculator's index is reduced by 1 before getMansion is called. On any
            // exception, all five mansion views are hidden.
            AlmanacReading alm = LunarMansions.getMansion(new StarCalculator().calculateStarIndex(day, month, year) - 1);
            ((TextView) dayDialog.findViewById(R.id.tvContentHeader)).setText(alm.getSummary());
            ((TextView) dayDialog.findViewById(R.id.tvContentNenlam)).setText(alm.getDetails());
            ((TextView) dayDialog.findViewById(R.id.tvContentKiengcu)).setText(alm.getNotes());
            ((TextView) dayDialog.findViewById(R.id.tvContentNgoaile)).setText(alm.getTips());
            ((TextView) dayDialog.findViewById(R.id.tvContentVanTho)).setText(alm.getFooter());
        } catch (Exception e) {
            dayDialog.findViewById(R.id.tvContentHeader).setVisibility(View.GONE);
            dayDialog.findViewById(R.id.tvContentNenlam).setVisibility(View.GONE);
            dayDialog.findViewById(R.id.tvContentKiengcu).setVisibility(View.GONE);
            dayDialog.findViewById(R.id.tvContentNgoaile).setVisibility(View.GONE);
            dayDialog.findViewById(R.id.tvContentVanTho).setVisibility(View.GONE);
            e.printStackTrace();
        }
        // Stays -1 if the longitude call throws, and DayOfficer.getTruc then receives -1.
        double f = -1;
        try {
            // The term is looked up from the longitude at 23:59 of that day. An empty result hides
            // the term group.
            f = SolarLongitude.computeSunLongitude(day, month, year, 23, 59);
            lunDate = SolarTermCalc.getSolarTerm(f);
            if (lunDate.equals("")) {
                dayDialog.findViewById(R.id.group_lvs_tietkhi).setVisibility(View.GONE);
            } else {
                ((TextView) dayDialog.findViewById(R.id.tvStrTietKhi)).setText(lunDate);
            }
            // The longitude shown uses the hour of selectedDate with minute 0 and is formatted to
            // two decimals in the default locale, so 123.456 becomes 123.46°.
            lunDate = String.format("%.2f", SolarLongitude.computeSunLongitude(day, month, year, selectedDate.get(Calendar.HOUR_OF_DAY), 0)) + "°";
            dayText = (TextView) dayDialog.findViewById(R.id.tvStrTietKhi_Kinhdo);
            nguyetAmRes = lunDate;
            TextView textView3 = dayText;
            textView3.setText(nguyetAmRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays empty if getTruc fails, and the section lookup further down then gets the empty
        // name.
        String trucName = "";
        try {
            // The trực name keys four more lookups: fortune level, good tasks, bad tasks and
            // personality.
            trucName = DayOfficer.getTruc(dayInfo, f);
            ((TextView) dayDialog.findViewById(R.id.tvTruc_ten)).setText("Trực " + trucName.toUpperCase());
            String s = "Tính chất Trực: " + DayOfficer.getFortuneLevel(trucName);
            ((TextView) dayDialog.findViewById(R.id.tvTruc_tinhchat)).setText(s);
            s = DayOfficer.getGoodTasks(trucName);
            ((TextView) dayDialog.findViewById(R.id.tvTruc_tuvitot)).setText(s);
            s = DayOfficer.getBadTasks(trucName);
            ((TextView) dayDialog.findViewById(R.id.tvTruc_tuvixau)).setText(s);
            String s2 = DayOfficer.getPersonality(trucName);
            ((TextView) dayDialog.findViewById(R.id.tvTruc_tuviSinhcon)).setText("Sinh con ngày này: " + s2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // NapAm text for the day pillar. The group is shown on success and hidden on failure.
            lunDate = NapAm.getNapAm(dayInfo.dayPillarValue());
            nguyetAmRes = lunDate;
            dayText = (TextView) dayDialog.findViewById(R.id.tvStrNguHanh);
            TextView textView4 = dayText;
            textView4.setText(nguyetAmRes);
            dayDialog.findViewById(R.id.group_lvs_nguhanh).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            dayDialog.findViewById(R.id.group_lvs_nguhanh).setVisibility(View.GONE);
            e.printStackTrace();
        }
        // These two groups are always shown, and their texts depend only on the lunar day and
        // month.
        dayDialog.findViewById(R.id.group_ngayxuathanh_khongminh).setVisibility(View.VISIBLE);
        ((TextView) dayDialog.findViewById(R.id.tvContentnameNgayKhongMinh)).setText(new DayFortuneText().dayFortune(dayInfo.lunarDay, dayInfo.lunarMonth));
        dayDialog.findViewById(R.id.group_gioxuathanh_lythuanphong).setVisibility(View.VISIBLE);
        ((TextView) dayDialog.findViewById(R.id.tvContentnameGioLyThuanPhong)).setText(new HourFortune().formatHourAdvice(dayInfo.lunarDay, dayInfo.lunarMonth));
        // When YinYang reports a match, the month title gets an (N) mark. A layout without the
        // title view is skipped.
        boolean isSunLongitudeMatch = YinYang.isSunLongitudeMatch(day, month, year, dayInfo.lunarDay, dayInfo.lunarMonth);
        TextView monthTitle = (TextView) dayDialog.findViewById(R.id.tv_dalvono_thang_title);
        if (monthTitle != null) {
            monthTitle.setText(isSunLongitudeMatch ? "Tháng (N)" : "Tháng");
        }
        // Shown only when BuildFlags enables it. The lookup key is the trực name together with the
        // day's branch (second of the day pillar).
        if (BuildFlags.showTrachSection) {
            // Đồng công soạn trạch
            dayDialog.findViewById(R.id.group_dongcongsoantrach).setVisibility(View.VISIBLE);
            nguyetAmRes = AlmanacLoader.lookupSection(instance, trucName, dayInfo.dayPillarValue().second);
            lunDate = "Trực " + trucName + " ngày " + dayInfo.dayPillarValue().second;
            TextView valtrachchi = (TextView) dayDialog.findViewById(R.id.tvContentDongCongSoanTrachHd);
            if (valtrachchi!=null) {valtrachchi.setText(lunDate);}
            TextView valtrach = (TextView) dayDialog.findViewById(R.id.tvContentDongCongSoanTrach);
            if (valtrach!=null) {valtrach.setText(nguyetAmRes);}
        } else {dayDialog.findViewById(R.id.group_dongcongsoantrach).setVisibility(View.GONE);}
    }

    /**
     * Bound to the tools button on every screen.
     */
    private void onToolsButtonClicked(View view) {
        showToolsScreen();
    }

    /*Trả về id icon con giáp*/
    private int getZodiacDrawable(LabelPair labelPair) {
        // Matches the branch name, the second part of the pair, to its animal drawable. Any other
        // text returns 0, which clears the icon background.
        int resID = 0;
        if (labelPair.second.equals("Tý")) {
            resID = R.drawable.ty;
        } else if (labelPair.second.equals("Sửu")) {
            resID = R.drawable.suu;
        } else if (labelPair.second.equals("Dần")) {
            resID = R.drawable.dan;
        } else if (labelPair.second.equals("Mão")) {
            resID = R.drawable.mao;
        } else if (labelPair.second.equals("Thìn")) {
            resID = R.drawable.thin;
        } else if (labelPair.second.equals("Tỵ")) {
            resID = R.drawable.ti;
        } else if (labelPair.second.equals("Ngọ")) {
            resID = R.drawable.ngo;
        } else if (labelPair.second.equals("Mùi")) {
            resID = R.drawable.mui;
        } else if (labelPair.second.equals("Thân")) {
            resID = R.drawable.than;
        } else if (labelPair.second.equals("Dậu")) {
            resID = R.drawable.dau;
        } else if (labelPair.second.equals("Tuất")) {
            resID = R.drawable.tuat;
        } else if (labelPair.second.equals("Hợi")) {
            resID = R.drawable.hoi;
        }
        return resID;
    }

    /**
     * The menu icon behaves like the back key: it toggles the menu, or steps back inside a tools
     * section.
     */
    private void onMenuButtonClicked(View view) {
        onBackPressed();
    }

    /**
     * Called after each menu action so the menu closes. A layout without the menu only logs the
     * error.
     */
    private void hideMenu() {
        try {
            findViewById(R.id.layoutmenu).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the date picker at the date shown on the day screen.
     */
    private void onDayDetailClicked(int day, int month, int year, View view) {
        showDatePicker(day, month, year);
    }

    /**
     * Builds the three stem-branch texts from the date in the solar pickers. An i equal to 1 marks
     * the month as a leap month.
     */
    private void updateLunarTexts(final int i) {
        final List<LabelPair> arrayList = StemBranchCalendar.stemBranchPillars(((NumberPicker) findViewById(R.id.picknumber_NgayDuong)).getValue(),
                ((NumberPicker) findViewById(R.id.picknumber_ThangDuong)).getValue(),
                ((NumberPicker) findViewById(R.id.picknumber_NamDuong)).getValue());
        // Indexes 0, 1 and 2 hold the day, month and year pillars, the same order showNoteDialog
        // uses.
        LabelPair labelPair = (LabelPair) arrayList.get(0);
        ((TextView) findViewById(R.id.tvAmlichText_Ngay)).setText(labelPair.getCombined());
        labelPair = (LabelPair) arrayList.get(1);
        ((TextView) findViewById(R.id.tvAmlichText_Thang)).setText(new StringBuilder().append(labelPair.getCombined()).append(i == 1 ? "「N」" : "").toString());
        labelPair = (LabelPair) arrayList.get(2);
        ((TextView) findViewById(R.id.tvAmlichText_Nam)).setText(labelPair.getCombined());
    }

    /**
     * The calendar is the one captured when the day screen was built, so the detail opens for the
     * displayed date.
     */
    private void onHistoryClicked(Calendar calendar, View view) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        showDayDetail(calendar.get(Calendar.DAY_OF_MONTH), month, year);
    }

    /**
     * Makes the note hint visible and fades it on a new thread. Nothing happens when the current
     * layout lacks the hint view.
     */
    private void startNoteFade() {
        TextView clearNote = (TextView) findViewById(R.id.tvLichNgayGhiChu);
        if (clearNote == null) {
            return;
        }
        clearNote.setVisibility(View.VISIBLE);
        new Thread(() -> fadeNoteHint()).start();
    }

    /**
     * Opens the note panel for selectedDate, whose Julian day number keys the note.
     */
    private void onNoteIconClicked(View view) {
        showNoteDialog();
    }

    /**
     * Binds the four screen buttons and the menu icon on the newly inflated layout. The menu panel
     * bindings are wrapped in a try, so a failure there leaves the four buttons working.
     */
    private void bindMenuButtons() {
        ((Button) findViewById(R.id.bt_LichNgay)).setOnClickListener((view) -> goToToday(view));
        ((Button) findViewById(R.id.bt_LichThang)).setOnClickListener((view) -> onMonthTodayClicked(view));
        ((Button) findViewById(R.id.bt_DoiNgay)).setOnClickListener((view) -> onDayScreenClicked(view));
        ((Button) findViewById(R.id.bt_TienIch)).setOnClickListener((view) -> onToolsButtonClicked(view));
        // Not every layout has the menu icon, so a null is skipped.
        ImageButton imageButton = (ImageButton) findViewById(R.id.ibt_menu);
        if (imageButton != null) {
            imageButton.setOnClickListener((view) -> onMenuButtonClicked(view));
        }
        try {
            bindMenuActions();
        } catch (Exception i5) {
            i5.printStackTrace();
        }
    }

    /**
     * The cancel area only hides the menu panel.
     */
    private void closeMenuPanel(View view) {
        findViewById(R.id.layoutmenu).setVisibility(View.GONE);

    }

    /**
     * Plain display of the day screen, with reloading false.
     */
    private void showDate(Calendar calendar) {
        showDayScreen(calendar, false);
    }

    /**
     * Does nothing. It gives the menu body a listener, so clicks on it are consumed there.
     */
    private static void ignoreViewClick(View view) {

    }

    /**
     * Builds the day screen for calendar: date and weekday, lunar date and pillars, the current
     * hour pillar, event text or quote, background, note icon and event image. Any exception falls
     * back to the tools screen.
     */
    private void showDayScreen(Calendar calendar, boolean reload) {
        reloading = reload;
        try {
            currentScreen = "LICHNGAY";
            setContentView(R.layout.activity_lichngay);
            bindMenuButtons();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // The hour and minute come from the current clock, not from calendar, so the hour
            // pillar always shows the present time.
            int hour = new Date().getHours();
            int minute = new Date().getMinutes();
            String dateStr = day + "/" + month + "/" + year;
            ((TextView) findViewById(R.id.bt_DuongLich_NgayThang)).setText(dateStr);
            ((TextView) findViewById(R.id.tv_DuongLich_Ngay)).setText("" + day);
            // Highlights the weekday and sets weekdayOffset, which the weekday taps rely on.
            highlightWeekday(calendar);
            int[] c = LunarMath.solarToLunar(day, month, year, 7.0d);
            int lunarDay = c[0];
            int lunarMonth = c[1];
            // When YinYang reports a match, the month title gets the (N) mark.
            boolean isSunLongitudeMatch = YinYang.isSunLongitudeMatch(day, month, year, lunarDay, lunarMonth);
            TextView sscb = (TextView) findViewById(R.id.tv_lichngay_thang_title);
            if (sscb != null) {
                sscb.setText(isSunLongitudeMatch ? "Tháng(N)" : "Tháng");
            }

            LabelPair dayPillar = StemBranchCalendar.dayStemBranch(day, month, year);
            ((TextView) findViewById(R.id.tv_Ten_Ngayamlich)).setText("Ngày " + dayPillar.getCombined());
            // Zodiac icon for the day's branch. An unknown name yields 0, which clears the icon.
            int icon = getZodiacDrawable(dayPillar);
            setBackgroundResLater(findViewById(R.id.imageViewBgConGiap), icon);
            String monthName = StemBranchCalendar.monthStemBranch(day, month, year).getCombined() + YinYang.getYinYangLabel(day, month, year, lunarDay);
            ((TextView) findViewById(R.id.tv_Ten_Thangamlich)).setText("Tháng " + monthName);
            LabelPair yearPillar = StemBranchCalendar.yearStemBranch(day, month, year);
            ((TextView) findViewById(R.id.tv_Ten_Namamlich)).setText("Năm " + yearPillar.getCombined());
            ((TextView) findViewById(R.id.tv_amlich_Ngay)).setText("" + lunarDay);
            ((TextView) findViewById(R.id.tv_amlich_Thang)).setText("" + lunarMonth);
            // Minutes below 10 get a leading zero, so the time reads 9:05, not 9:5. Hours are not
            // padded.
            dateStr = hour + ":" + (minute < 10 ? ("0" + minute) : Integer.valueOf(minute));
            ((TextView) findViewById(R.id.tv_Gio)).setText(dateStr);
            String hourPillar = PillarTable.instance.findSlot(hour, minute, dayPillar.first, lunarMonth);
            ((TextView) findViewById(R.id.tv_Gio_Amlich)).setText("Giờ " + hourPillar);
            // The second space-separated word of the hour pillar is the branch passed to
            // rangeText. A pillar with fewer than two words throws and lands in the outer catch.
            String hourRange = HourRanges.rangeText(hourPillar.split("\\ ")[1], lunarMonth);
            ((TextView) findViewById(R.id.tv_Gio_Amlich_Range)).setText("(" + hourRange + ")");
            // A non-null event text is shown in red. Otherwise a random quote is shown in the
            // layout's color.
            String danhNgon = CalendarEvents.getEventDescription(day, month, lunarDay, lunarMonth);
            TextView tv_DanhNgon = (TextView) findViewById(R.id.tv_DanhNgon);
            if (danhNgon != null) {
                tv_DanhNgon.setText(danhNgon);
                tv_DanhNgon.setTextColor(Color.RED);
            } else {
                tv_DanhNgon.setText(QuoteRepository.randomQuote());
            }
            int backgroundColor = BuildFlags.getBackgroundOverride(this);
            if (backgroundColor != Color.TRANSPARENT) {
                setBackgroundColorLater(findViewById(R.id.lichbgimage), backgroundColor);
            } else {
                // The background rotates with the day of month: day 14 gives 14 % 4 = 2, the third
                // drawable. The choice is kept for the other screens.
                backgroundResId = backgroundIds[day % backgroundIds.length];
                setBackgroundResLater(findViewById(R.id.lichbgimage), backgroundResId);
            }
            ((Button) findViewById(R.id.bt_DuongLich_NgayThang)).setOnClickListener((view) -> onDayDetailClicked(day, month, year, view));
            ((Button) findViewById(R.id.btXemVanSu)).setOnClickListener((view) -> onHistoryClicked(calendar, view));
            // Only a date other than today restyles the day button, whose listener returns to
            // today.
            if (year == todayYear && month == todayMonth && day == todayDay) {
                // Nếu vẫn ở Calendar.getInstance() thì bỏ qua.
            } else {
                Button bt = (Button) findViewById(R.id.bt_LichNgay);
                styleTodayButton(bt);
            }
            // The hint is hidden on every build. onCreate shows it afterwards when the fade is
            // enabled.
            try {
                findViewById(R.id.tvLichNgayGhiChu).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ImageButton ibt_ghichu = (ImageButton) findViewById(R.id.imageviewWriteNote);
            ibt_ghichu.setOnClickListener((view) -> onNoteIconClicked(view));
            // The tick icon marks a day that already has a stored note.
            if (noteStore.hasNote(day, month, year)) {
                setBackgroundResLater(ibt_ghichu, R.drawable.button_note_tick);
            } else {
                setBackgroundResLater(ibt_ghichu, R.drawable.button_note);
            }
            updateEventBackground(day, month, lunarDay, lunarMonth);
        } catch (Exception e) {
            Log.d("TAG", "LoadGUI: EERRR");
            e.printStackTrace();
            showToolsScreen();
        }
        // Cleared at the end whether the build succeeded or fell back.
        reloading = false;
    }

    private void onRateClicked(View view) {
        rateApp();
        hideMenu();
    }

    /**
     * Binds the menu panel of the current layout and starts it hidden.
     */
    private void bindMenuActions() {

        findViewById(R.id.layoutmenu).setVisibility(View.GONE);
        findViewById(R.id.layoutmenu_cancel).setOnClickListener((view) -> closeMenuPanel(view));
        findViewById(R.id.layoutmenu_maingroup).setOnClickListener((view) -> ignoreViewClick(view));
        findViewById(R.id.btmenudialog_rate).setOnClickListener((view) -> onRateClicked(view));
        findViewById(R.id.btmenudialog_share).setOnClickListener((view) -> onShareClicked(view));
        // Captures the Calendar object selectedDate holds right now. In-place changes such as
        // swipes still reach the fortune dialog, and goToToday rebuilds the screen, which captures
        // its new Calendar.
        Calendar finalDt = selectedDate;
        findViewById(R.id.btOpenBamDonQue).setOnClickListener((view) -> onOpenFortuneClicked(finalDt, view));
        // The remove-ads entries are hidden when ads are already removed or billing is not ready;
        // 8 is View.GONE.
        if (purchaseManager.hasRemoveAds() || !purchaseManager.isReady()) {
            findViewById(R.id.btXoaQuangCao).setVisibility(8);
            findViewById(R.id.btXoaQuangCaoLine).setVisibility(8);
        }
        findViewById(R.id.btXoaQuangCao).setOnClickListener((view) -> onRemoveAdsClicked(view));
        findViewById(R.id.btSetting).setOnClickListener((view) -> onSettingsClicked(view));
        findViewById(R.id.btmenudialog_exit).setOnClickListener((view) -> onExitClicked(view));
        findViewById(R.id.btmenudialog_appicon).setOnClickListener((view) -> onAppIconClicked(view));
    }

    private void onShareClicked(View view) {
        shareApp();
        hideMenu();
    }

    /**
     * Builds the six-week month grid for monthCalendar: solar and lunar day numbers, cell styles,
     * star and note markers, the month's event list and note list, and the click listeners.
     */
    private void showMonthScreen() {
        currentScreen = "LICHTHANG";
        setContentView(R.layout.activity_lichthang);
        bindMenuButtons();
        try {
            int backgroundColor = BuildFlags.getBackgroundOverride(this);
            if (backgroundColor != Color.TRANSPARENT) {
                setBackgroundColorLater(findViewById(R.id.lichbgimage), backgroundColor);
            } else {
                setBackgroundResLater(findViewById(R.id.lichbgimage), backgroundResId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must run after setContentView, so the lists point at the new grid views.
        initDayViews();
        int month = monthCalendar.get(Calendar.MONTH) + 1;
        int year = monthCalendar.get(Calendar.YEAR);
        ((TextView) findViewById(R.id.lichthangheader)).setText("Tháng " + String.valueOf(month) + "/" + String.valueOf(year));
        // A fresh Calendar is used, so moving it back and forward does not touch monthCalendar.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        // Lùi về thứ Hai đầu tiên của lưới 6 tuần
        int daysBack = 0;
        // Maps DAY_OF_WEEK (1 Sunday to 7 Saturday) to days since Monday, the same as (dow + 5) %
        // 7. A month starting on a Thursday (5) goes back 3 days; one starting on a Sunday (1)
        // goes back 6.
        if (calendar.get(Calendar.DAY_OF_WEEK) != 2) {
            if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
                daysBack = 1;
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
                daysBack = 2;
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
                daysBack = 3;
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
                daysBack = 4;
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
                daysBack = 5;
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
                daysBack = 6;
            }
        }
        if (daysBack > 0) {
            calendar.add(Calendar.DAY_OF_YEAR, -daysBack);
        }
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder note_combined = new StringBuilder();
        // 42 cells cover six full weeks, which fits any month counted from the Monday on or before
        // its first day.
        for (int cell = 0; cell < 42; cell = cell + 1) {
            int cellYear = calendar.get(Calendar.YEAR);
            int cellMonth = calendar.get(Calendar.MONTH) + 1;
            int cellDay = calendar.get(Calendar.DAY_OF_MONTH);
            ((TextView) this.solarDayViews.get(cell)).setText("" + cellDay);
            int[] lunar = LunarMath.solarToLunar(cellDay, cellMonth, cellYear, 7.0d);
            // Lunar day 1 shows day/month, so the start of each lunar month is visible in the
            // grid.
            if (lunar[0] == 1) {
                ((TextView) this.lunarDayViews.get(cell)).setText(lunar[0] + "/" + lunar[1]);
            } else {
                ((TextView) this.lunarDayViews.get(cell)).setText("" + lunar[0]);
            }
            // Days of neighbouring months get smaller text and the out border. Today's cell gets
            // the today border only when it lies in this month.
            if (cellMonth != month) {
                ((TextView) this.solarDayViews.get(cell)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
                ((TextView) this.lunarDayViews.get(cell)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                setBackgroundResLater(this.dayCells.get(cell), R.drawable.bg_border_lichthang_item_out);
            } else if (cellMonth == this.todayMonth && cellDay == this.todayDay && cellYear == this.todayYear) {
                setBackgroundResLater(this.dayCells.get(cell), R.drawable.bg_border_lichthang_item_today);
            } else {
                setBackgroundResLater(this.dayCells.get(cell), R.drawable.bg_border_lichthang_item);
            }
            // The code string chooses the marker: 10 gives a yellow star, 01 a grey star, anything
            // else no marker.
            String solarEvent = ZodiacGroupCode.zodiacGroupCode(cellDay, cellMonth, cellYear, lunar[1]);
            if (solarEvent.equals("10")) {
                setBackgroundResLater(this.starViews.get(cell), R.drawable.star_yellow);
            } else if (solarEvent.equals("01")) {
                setBackgroundResLater(this.starViews.get(cell), R.drawable.star_grey);
            } else {
                setBackgroundResLater(this.starViews.get(cell), 0);
            }
            int julianDay = NoteStore.toJulianDay(cellDay, cellMonth, cellYear);
            // A found note shows the cell's marker and adds the note to the month's list, with a
            // cut line after each entry.
            Note note = noteStore.getNote(julianDay, true);
            if (note != null) {
                noteIcons.get(cell).setVisibility(View.VISIBLE);
                if (note_combined.length() > 0) {
                    note_combined.append("\n");
                }
                note_combined.append("✍ " + cellDay + "/" + cellMonth + "/" + cellYear + " 〉\n" + note.getText());
                note_combined.append("\n---✄---\n");
            } else {
                noteIcons.get(cell).setVisibility(View.GONE);
            }
            // The calendar is advanced before the event and listener code below. That code only
            // uses the cell's date values captured above, so it still refers to the cell's own day.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            // Events are listed only for days of this month, not for the spill-over cells.
            if (cellMonth == month) {
                solarEvent = CalendarEvents.getSolarEventName(cellDay, cellMonth);
                String lunarEvent = CalendarEvents.getLunarEventName(lunar[0], lunar[1]);
                // A solar event is preceded by a blank line when the list already has text.
                if (solarEvent != null && solarEvent.length() > 0) {
                    if (stringBuilder.toString().length() > 0) {
                        stringBuilder.append("\n\n");
                    }
                    stringBuilder.append("✨› " + cellDay + "/" + cellMonth + "(dương lịch): " + solarEvent);
                }
                if (lunarEvent != null && lunarEvent.length() > 0) {
                    // A lunar event gets two line breaks after another day's entry but only one
                    // after a solar event of the same day. A cell with both gives the solar line,
                    // a newline, then the lunar line.
                    if (stringBuilder.length() > 0 && (solarEvent == null || solarEvent.length() == 0)) {
                        stringBuilder.append("\n");
                    }
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append("\n");
                    }
                    stringBuilder.append("✨› " + lunar[0] + "/" + lunar[1] + "(âm lịch): " + lunarEvent);
                }
            }
            TextView solarDayWidget = this.solarDayViews.get(cell);
            TextView lunarDayWidget = this.lunarDayViews.get(cell);
            RelativeLayout dayCellWidget = this.dayCells.get(cell);
            // The cell's date values are fresh per pass, so each cell's listener opens the detail dialog
            // for its own date, not the last date of the loop.
            solarDayWidget.setOnClickListener((view) -> onSolarNumberClicked(cellDay, cellMonth, cellYear, view));
            lunarDayWidget.setOnClickListener((view) -> onLunarNumberClicked(cellDay, cellMonth, cellYear, view));
            dayCellWidget.setOnClickListener((view) -> onDayCellClicked(cellDay, cellMonth, cellYear, view));
        }
        ((TextView) findViewById(R.id.tv_sukientrongthang_noidung)).setText(stringBuilder.toString());
        // Nếu có sự kiện trong tháng thì cho hiện lên.
        if (stringBuilder.length() > 0) {
            findViewById(R.id.tv_title_sukientrongthang).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_title_sukientrongthang).setVisibility(View.GONE);
        }
        // The note text view is written only when there are notes. Otherwise only the title is
        // hidden.
        if (note_combined.length() > 0) {
            findViewById(R.id.tv_title_ghichutrongthang).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_ghichutrongthang_noidung)).setText(note_combined.toString());
        } else {
            findViewById(R.id.tv_title_ghichutrongthang).setVisibility(View.GONE);
        }
        ((ImageButton) findViewById(R.id.BackMonth)).setOnClickListener((view) -> onBackMonthClicked(view));
        ((ImageButton) findViewById(R.id.NextMonth)).setOnClickListener((view) -> onNextMonthClicked(view));
        TextView monthHeader = (TextView) findViewById(R.id.lichthangheader);
        // The header opens the month picker at the month shown.
        monthHeader.setOnClickListener((view) -> onMonthHeaderClicked(month, year, view));
        // Only a month other than the current one restyles the month button as a today button.
        if (year == this.todayYear && month == this.todayMonth) {
            // Nếu vẫn ở Calendar.getInstance() hoặc now thì bỏ qua.
        } else {
            Button bt = (Button) findViewById(R.id.bt_LichThang);
            styleTodayButton(bt);
        }
        // The banner loads after the grid is built.
        BannerAdHelper.loadBannerAd(this, R.id.adView);
    }

    /**
     * Opens the fortune dialog at the captured Calendar's date and time, then closes the menu.
     */
    private void onOpenFortuneClicked(Calendar calendar, View view) {
        showFortuneDialog(calendar);
        hideMenu();
    }

    /*Tạo Spinner danh mục trong dialog bấm độn quẻ*/
    private void setupCatalogSpinner(final Dialog dialog) {
        ((TextView) dialog.findViewById(R.id.tvHuutaikham)).setText("Hưu tại Khảm\nSinh tại Cấn\nThương tại Chấn\nĐổ tại Tốn\nCảnh tại Ly\nTử tại Khôn\nKinh tại Đoài\nKhai tại Càn");
        // Spinner positions line up with CatalogContent: the name at position i and getContent(i)
        // come from the same index.
        Spinner spinner = (Spinner) dialog.findViewById(R.id.spinnerCatalog);

        // The names are copied into an array once, when the dialog is built.
        ArrayAdapter<String> adapter = new ArrayAdapter(dialog.getContext(), android.R.layout.simple_spinner_dropdown_item, CatalogContent.getNames().toArray(new String[0]));
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                Log.d("tag", i + "/" + j);
                String content = CatalogContent.getContent(i);
                ((TextView) dialog.findViewById(R.id.tvNoiDungDonQue)).setText(content);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                ((TextView) dialog.findViewById(R.id.tvNoiDungDonQue)).setText("");
            }
        });
    }

    /**
     * Starts the remove-ads purchase. The callback set in onCreate hides the entries when the
     * purchase completes.
     */
    private void onRemoveAdsClicked(View view) {
        purchaseManager.purchaseRemoveAds();
        hideMenu();
    }

    /**
     * Calendar.add rolls into the next year after December.
     */
    private void nextMonth() {
        this.monthCalendar.add(Calendar.MONTH, 1);
        showMonthScreen();
    }

    /**
     * Opens settings through the static activity reference.
     */
    private void onSettingsClicked(View view) {
        SettingsLauncher.open(instance);
        hideMenu();
    }

    /*Copy text vào clipboard*/
    public void copyToClipboard(String text) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setText(text);
        // Copies through the text-only setText of ClipboardManager, then confirms with a long
        // toast.
        Toast.makeText(getApplicationContext(), "Đã copy xong.", Toast.LENGTH_LONG).show();
    }

    /**
     * This menu entry is the only exit path in this class, because the back key only toggles the
     * menu.
     */
    private void onExitClicked(View view) {
        finish();

    }

    /**
     * Posts a color change to run later. A null view, such as one missing from the current layout,
     * is skipped.
     */
    private void setBackgroundColorLater(View view, int color) {
        if (view == null) {
            return;
        }
        handler.post(() -> setViewColor(view, color));
    }

    private void onAppIconClicked(View view) {
        rateApp();
        hideMenu();
    }

    /**
     * Same as setBackgroundColorLater but for a drawable. A resId of 0 clears the background.
     */
    private void setBackgroundResLater(View view, int resId) {
        if (view == null) {
            return;
        }
        handler.post(() -> setViewBackgroundRes(view, resId));
    }

    private void onSolarNumberClicked(int day, int month, int year, View view) {
        showDayDetail(day, month, year);
    }

    /*Đánh dấu thứ trong tuần của ngày đang xem + gán sự kiện click để chuyển ngày.*/
    private void highlightWeekday(Calendar calendar) {
        // All seven highlights are cleared first, so only the current weekday stays marked.
        findViewById(R.id.tv_DuongLich_Selected_T2).setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.tv_DuongLich_Selected_T3).setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.tv_DuongLich_Selected_T4).setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.tv_DuongLich_Selected_T5).setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.tv_DuongLich_Selected_T6).setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.tv_DuongLich_Selected_T7).setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.tv_DuongLich_Selected_CN).setBackgroundColor(Color.TRANSPARENT);
        View tv;
        // DAY_OF_WEEK 1 is Sunday and maps to 7; values 2 to 7 map to Monday 1 through Saturday 6.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                weekdayOffset = 7;
                tv = findViewById(R.id.tv_DuongLich_Selected_CN);
                tv.setBackgroundResource(R.drawable.bg_thungay_selected);
                break;
            case 2:
                weekdayOffset = 1;
                tv = findViewById(R.id.tv_DuongLich_Selected_T2);
                tv.setBackgroundResource(R.drawable.bg_thungay_selected);
                break;
            case 3:
                weekdayOffset = 2;
                tv = findViewById(R.id.tv_DuongLich_Selected_T3);
                tv.setBackgroundResource(R.drawable.bg_thungay_selected);
                break;
            case 4:
                weekdayOffset = 3;
                tv = findViewById(R.id.tv_DuongLich_Selected_T4);
                tv.setBackgroundResource(R.drawable.bg_thungay_selected);
                break;
            case 5:
                weekdayOffset = 4;
                tv = findViewById(R.id.tv_DuongLich_Selected_T5);
                tv.setBackgroundResource(R.drawable.bg_thungay_selected);
                break;
            case 6:
                weekdayOffset = 5;
                tv = findViewById(R.id.tv_DuongLich_Selected_T6);
                tv.setBackgroundResource(R.drawable.bg_thungay_selected);
                break;
            case 7:
                weekdayOffset = 6;
                tv = findViewById(R.id.tv_DuongLich_Selected_T7);
                tv.setBackgroundResource(R.drawable.bg_thungay_selected);
                break;
        }

        // Both the highlight views and the label views move the date. Each listener captures its
        // own view and reads that view's tag at click time.
        List<TextView> list = new LinkedList();
        list.add((TextView) findViewById(R.id.tv_DuongLich_Selected_T2));
        list.add((TextView) findViewById(R.id.tv_DuongLich_Selected_T3));
        list.add((TextView) findViewById(R.id.tv_DuongLich_Selected_T4));
        list.add((TextView) findViewById(R.id.tv_DuongLich_Selected_T5));
        list.add((TextView) findViewById(R.id.tv_DuongLich_Selected_T6));
        list.add((TextView) findViewById(R.id.tv_DuongLich_Selected_T7));
        list.add((TextView) findViewById(R.id.tv_DuongLich_Selected_CN));
        list.add((TextView) findViewById(R.id.tv_DuongLich_Thu2));
        list.add((TextView) findViewById(R.id.tv_DuongLich_Thu3));
        list.add((TextView) findViewById(R.id.tv_DuongLich_Thu4));
        list.add((TextView) findViewById(R.id.tv_DuongLich_Thu5));
        list.add((TextView) findViewById(R.id.tv_DuongLich_Thu6));
        list.add((TextView) findViewById(R.id.tv_DuongLich_Thu7));
        list.add((TextView) findViewById(R.id.tv_DuongLich_CN));

        for (TextView tv_inner : list) {
            tv_inner.setOnClickListener((view) -> onWeekdayClicked(tv_inner, view));
        }
    }


    private void onLunarNumberClicked(int day, int month, int year, View view) {
        showDayDetail(day, month, year);
    }

    //Xét tháng và ngày trong tháng để hiển thị hình ảnh nền sự kiện.
    private void updateEventBackground(int day, int month, int lunarDay, int lunarMonth) {
        // Solar 1 January is checked first, so it wins if it also falls on lunar 1/1. Any other
        // day clears and hides the image.
        ImageView imageView = (ImageView) findViewById(R.id.image_bg_event);
        imageView.setVisibility(View.VISIBLE);
        int resId;
        if (day == 1 && month == 1) {
            resId = R.drawable.bg_ngaytet_duong;

        } else if (lunarDay == 1 && lunarMonth == 1) {
            resId = R.drawable.bg_ngaytet_am;
        } else {
            setBackgroundResLater(imageView, 0);
            imageView.setVisibility(View.GONE);
            return;
        }
        setBackgroundResLater(imageView, resId);
    }

    private void onDayCellClicked(int day, int month, int year, View view) {
        showDayDetail(day, month, year);
    }

    /**
     * Turns a screen button into the red >Hôm Nay< label with text size 10 sp. Its listener is
     * unchanged and already jumps to today on that screen.
     */
    private void styleTodayButton(Button button) {
        String str = ">Hôm Nay<";
        button.setText(str);
        button.setTextColor(Color.RED);
        button.setTextSize(10);
    }

    private void onBackMonthClicked(View view) {
        previousMonth();
    }

    /* Dialog hiển thị tiêu đề và nội dung*/
    public void showMessageDialog(String header, String content) {
        // A new dialog is made on every call. The field keeps the latest one so the close button
        // can dismiss it.
        messageDialog = new Dialog(this);
        messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageDialog.setCancelable(true);
        messageDialog.setContentView(R.layout.dialog_message);
        ((ImageButton) messageDialog.findViewById(R.id.ibtclosedialog)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageDialog.dismiss();
            }
        });
        ((TextView) messageDialog.findViewById(R.id.dialogHeader)).setText(header);
        ((TextView) messageDialog.findViewById(R.id.dialogContent)).setText(content);
        messageDialog.show();
    }

    private void onNextMonthClicked(View view) {
        nextMonth();
    }

    /*Dialog chi tiết lịch vạn sự của một ngày.*/
    private void showDayDetail(int day, int month, int year) {
        // An interstitial is requested before every detail dialog opens.
        adManager.showAd();
        // dayDialog has to be set before fillDayDetail runs, since that method writes into it.
        dayDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dayDialog.setCancelable(true);
        dayDialog.setContentView(R.layout.dialog_lichvansu);
        ((Button) dayDialog.findViewById(R.id.bt_back_dialog)).setOnClickListener(this::dismissDayDialog);
        BannerAdHelper.loadAdIntoView((AdView) dayDialog.findViewById(R.id.adView2));
        fillDayDetail(day, month, year);
        dayDialog.show();
    }

    private void onMonthHeaderClicked(int month, int year, View view) {
        showMonthPicker(month, year);
    }

    /**
     * TIỆN ÍCH =========================
     **/

    public void showToolsScreen() {
        // The controller is made once and reused on later visits.
        if (toolsPage == null) {
            toolsPage = new ExtrasScreenController(this);
        }
        // TIENICH marks the list. The item click below sets TIENICH_CHITIET, so the back key steps
        // back inside the open section.
        currentScreen = "TIENICH";
        setContentView(R.layout.activity_tienich);
        int backgroundColor = BuildFlags.getBackgroundOverride(this);
        if (backgroundColor != 0) {
            setBackgroundColorLater(findViewById(R.id.lichbgimage), backgroundColor);
        } else {
            setBackgroundResLater(findViewById(R.id.lichbgimage), backgroundResId);
        }
        try {
            // A failure while binding the menu is logged, so the list below still gets built.
            bindMenuButtons();
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<SectionItem> arrayList = SectionCatalog.getSections();
        SectionAdapter arrayAdapter = new SectionAdapter(this, arrayList);
        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // The item is taken from the adapter at the clicked position and handed to the
                // controller to open.
                final SectionItem type = (SectionItem) adapterView.getAdapter().getItem(i);
                currentScreen = "TIENICH_CHITIET";
                toolsPage.openSection(type);
            }
        });

    }


    /**
     * Hides the soft keyboard of the focused view. Without a focused view, nothing happens.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the text to the clipboard, ignoring any failure, then always opens the share chooser
     * with it.
     */
    public void shareText(String content) {
        try {
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setText(content);
        } catch (Exception ex) {

        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, content);
        startActivity(Intent.createChooser(share, "Chia sẽ ứng dụng qua:"));
    }

    /**
     * Opens the store the same way rateApp does, but without the outer catch, so a failure of the
     * web fallback reaches the caller.
     */
    public void openPlayStore() {
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
        }
    }

    /**
     * Back never closes the activity. In a tools section it steps back there; elsewhere it toggles
     * the menu panel of the current layout.
     */
    @Override
    public void onBackPressed() {
        if (currentScreen.equals("TIENICH_CHITIET")) {
            toolsPage.goBack();
        } else {
            int menuVisibility = findViewById(R.id.layoutmenu).getVisibility();
            findViewById(R.id.layoutmenu).setVisibility(menuVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set first, because NoteStore and later helpers receive the activity through this static.
        instance = this;
        // Starting background for screens built before the day screen picks one.
        backgroundResId = backgroundIds[0];
        BuildFlags.onlinePassword = this.getString(R.string.EnLinePassword);
        BuildFlags.init();
        noteStore = new NoteStore(instance);
        try {
            // Both purchase callbacks hide the remove-ads entries. A missing view raises an
            // exception that is caught, and the callback simply returns.
            this.purchaseManager = new PurchaseManager(this, "lichvansu_no_ads", new PurchaseCallback() {
                @Override
                public void onRemoveAdsChecked(boolean flag) {
                    if (flag)
                        try {
                            findViewById(R.id.btXoaQuangCao).setVisibility(8);
                            findViewById(R.id.btXoaQuangCaoLine).setVisibility(8);
                            return;
                        } catch (Exception _ex) {
                            return;
                        }
                }

                @Override
                public void onPurchaseCompleted() {
                    try {
                        findViewById(R.id.btXoaQuangCao).setVisibility(8);
                        findViewById(R.id.btXoaQuangCaoLine).setVisibility(8);
                        return;
                    } catch (Exception _ex) {
                        return;
                    }
                }
            });
            // The ads SDK and the interstitial manager start inside the same try, after the
            // purchase manager.
            MobileAds.initialize(this, initializationStatus -> onMobileAdsInitialized(initializationStatus));
            this.adManager = new InterstitialAdManager(this);
        } catch (Exception Exc) {
            Exc.printStackTrace();
        }
        try {
            // Both calendars start at now, and the today fields come from the same instant.
            this.selectedDate = Calendar.getInstance();
            this.monthCalendar = Calendar.getInstance();
            this.todayYear = this.selectedDate.get(Calendar.YEAR);
            this.todayMonth = this.selectedDate.get(Calendar.MONTH) + 1;
            this.todayDay = this.selectedDate.get(Calendar.DAY_OF_MONTH);
            // The day screen is the first screen shown.
            this.showDate(this.selectedDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The hint fade starts after the day screen exists, since it needs the hint view from
            // that layout.
            if (BuildFlags.isNoteHintEnabled(true)) {
                startNoteFade();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Keeps the display on while this window is visible, when BuildFlags asks for it.
            if (BuildFlags.keepScreenOn) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Only touches not consumed by a child view reach this handler.
        switch (motionEvent.getAction()) {
            // A swipe counts only when the finger moved more than 150 px sideways from down to up.
            case MotionEvent.ACTION_DOWN:
                this.downX = motionEvent.getX();
                break;
            case MotionEvent.ACTION_UP:
                // touchX is used only for the comparison that follows.
                this.touchX = motionEvent.getX();
                if (Math.abs(this.touchX - this.downX) > 150.0f) {
                    if (this.currentScreen.equals("LICHNGAY")) {
                        // A finger moving right goes back in time, and the day screen moves one
                        // day. On the month screen the same gesture changes the month. Other
                        // screens ignore swipes.
                        if (this.touchX > this.downX) {
                            this.selectedDate.add(Calendar.DAY_OF_YEAR, -1);
                        } else {
                            this.selectedDate.add(Calendar.DAY_OF_YEAR, 1);
                        }
                        this.showDayScreen(this.selectedDate, true);
                        break;
                    } else if (this.currentScreen.equals("LICHTHANG")) {
                        if (this.touchX > this.downX) {
                            this.previousMonth();
                            break;
                        } else {
                            this.nextMonth();
                            break;
                        }
                    }
                }
                break;
        }
        // The event is always passed on to the base handler, whether or not it counted as a swipe.
        return super.onTouchEvent(motionEvent);
    }
}
