/*
 * Builds and shows the settings dialog. It fills the checkboxes from BuildFlags and checks the
 * radio button of the stored background color. On save it writes every choice to the "caidat"
 * preferences, reloads BuildFlags through init() and applies the keep-screen-on window flag at
 * once. It then redraws the current screen by clicking that screen's navigation button. The radio
 * buttons in rgMauNen map by child index onto backgroundColors, so their order in the layout must
 * match that array.
 */
package t4;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import amlich.lichvansu.vannien.R;

import dalvono.lichvansu.licham.lichviet.MainActivity;

/*
 * Dialog - Cài đặt: các cờ của BuildFlags và màu nền.
 * */
public class SettingsLauncher {
    // Theo thứ tự các nút chọn trong rgMauNen; 0 là không có màu, dùng ảnh nền.
    private static final int[] backgroundColors = new int[]{0, 0xFFFFF3E0, 0xFFE3F2FD, 0xFFE8F5E9};

    public static void open(final MainActivity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_caidat);
        final CheckBox adjustHours = (CheckBox) dialog.findViewById(R.id.cbChinhGio);
        final CheckBox showTrach = (CheckBox) dialog.findViewById(R.id.cbSoanTrach);
        final CheckBox keepScreenOn = (CheckBox) dialog.findViewById(R.id.cbGiuManHinh);
        final CheckBox noteHint = (CheckBox) dialog.findViewById(R.id.cbGoiYGhiChu);
        final RadioGroup colors = (RadioGroup) dialog.findViewById(R.id.rgMauNen);
        adjustHours.setChecked(BuildFlags.adjustHours);
        showTrach.setChecked(BuildFlags.showTrachSection);
        keepScreenOn.setChecked(BuildFlags.keepScreenOn);
        // Passes true as the default, so a hint setting that was never saved shows as checked.
        noteHint.setChecked(BuildFlags.isNoteHintEnabled(true));
        int color = BuildFlags.getBackgroundOverride(activity);
        // A stored color that is not in backgroundColors checks no button. A stored 0 checks the
        // first child, the no-color choice.
        for (int i = 0; i < backgroundColors.length; i++) {
            if (backgroundColors[i] == color) {
                ((RadioButton) colors.getChildAt(i)).setChecked(true);
            }
        }
        dialog.findViewById(R.id.btLuuCaiDat).setOnClickListener((View view) -> {
            // indexOfChild maps the checked button back to its slot in backgroundColors. With
            // nothing checked the id is -1, no view is found and the index is -1, which saves 0.
            int checked = colors.indexOfChild(colors.findViewById(colors.getCheckedRadioButtonId()));
            activity.getSharedPreferences(BuildFlags.PREFS, Context.MODE_PRIVATE).edit()
                    .putBoolean("adjustHours", adjustHours.isChecked())
                    .putBoolean("showTrachSection", showTrach.isChecked())
                    .putBoolean("keepScreenOn", keepScreenOn.isChecked())
                    .putBoolean("noteHint", noteHint.isChecked())
                    .putInt("backgroundColor", checked < 0 ? 0 : backgroundColors[checked])
                    .apply();
            // init() runs after apply(), so the static flags pick up the values just written.
            // apply() updates the in-memory preferences at once, before the disk write ends.
            BuildFlags.init();
            if (BuildFlags.keepScreenOn) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            dialog.dismiss();
            // Vẽ lại màn hình đang xem bằng nút điều hướng của nó.
            String screen = activity.currentScreen;
            // "LICHTHANG" maps to the month button, "DOINGAY" to the conversion button and any
            // name starting with "TIENICH" to the tools button. Every other name maps to the day
            // button.
            int button = screen.equals("LICHTHANG") ? R.id.bt_LichThang : screen.equals("DOINGAY") ? R.id.bt_DoiNgay : screen.startsWith("TIENICH") ? R.id.bt_TienIch : R.id.bt_LichNgay;
            activity.findViewById(button).performClick();
        });
        dialog.show();
    }
}
