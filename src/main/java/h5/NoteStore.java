package h5;

import android.content.Context;
import android.content.SharedPreferences;

import almanac2.LunarMath;

/**
 * Ghi chú lưu trên máy trong SharedPreferences, mỗi ngày hai khoá: "date_<số ngày>" và
 * "text_<số ngày>". Lưu một ghi chú rỗng vẫn giữ khoá, nên ô soạn thảo mở lại thấy ghi chú đó.
 */
public class NoteStore {
    private final SharedPreferences prefs;

    public NoteStore(Context context) {
        prefs = context.getSharedPreferences("ghichu", Context.MODE_PRIVATE);
    }

    public static int toJulianDay(int day, int month, int year) {
        return LunarMath.julianDayNumber(day, month, year);
    }

    /**
     * nonEmptyOnly bỏ qua ghi chú có nội dung rỗng (lịch tháng chỉ đánh dấu ngày có chữ); không có
     * ghi chú thì trả về null.
     */
    public Note getNote(int julianDay, boolean nonEmptyOnly) {
        String text = prefs.getString("text_" + julianDay, null);
        if (text == null || (nonEmptyOnly && text.length() == 0)) {
            return null;
        }
        return new Note(julianDay, prefs.getString("date_" + julianDay, ""), text);
    }

    public void addNote(Note note) {
        prefs.edit().putString("date_" + note.julianDay, note.date).putString("text_" + note.julianDay, note.getText()).apply();
    }

    public void updateNote(Note note) {
        addNote(note);
    }

    // Ngày có ghi chú khác rỗng thì biểu tượng ghi chú hiện dấu tích.
    public boolean hasNote(int day, int month, int year) {
        return getNote(toJulianDay(day, month, year), true) != null;
    }
}
