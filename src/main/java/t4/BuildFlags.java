package t4;

import android.content.Context;
import android.content.SharedPreferences;

import dalvono.lichvansu.licham.lichviet.MainActivity;

/**
 * Các cờ cài đặt của ứng dụng. Chúng được lưu trong SharedPreferences "caidat"; init() đọc lại
 * chúng (MainActivity.instance phải được gán trước), hộp thoại cài đặt ghi chúng.
 */
public class BuildFlags {
    public static final String PREFS = "caidat";
    /**
     * Tắt thì giờ can chi chia đều từ 23h (Tý 23h-1h); bật thì giờ được dời theo tháng.
     */
    public static boolean adjustHours = false;
    /**
     * Hiện mục Đổng Công soạn trạch trong hộp thoại xem ngày.
     */
    public static boolean showTrachSection = true;
    public static boolean keepScreenOn = false;
    public static String onlinePassword;
    private static SharedPreferences prefs;

    public static void init() {
        prefs = MainActivity.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        adjustHours = prefs.getBoolean("adjustHours", false);
        showTrachSection = prefs.getBoolean("showTrachSection", true);
        keepScreenOn = prefs.getBoolean("keepScreenOn", false);
    }

    // Dòng chú thích ghi chú mờ dần ở màn hình ngày; chưa lưu thì lấy giá trị mặc định truyền vào.
    public static boolean isNoteHintEnabled(boolean defaultValue) {
        return prefs.getBoolean("noteHint", defaultValue);
    }

    // Màu nền thay cho ảnh nền; 0 là không có.
    public static int getBackgroundOverride(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("backgroundColor", 0);
    }
}
