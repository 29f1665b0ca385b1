/*
 * Gives a day its Đ/T label by comparing the parity of its lunar day with the lunar day of a date
 * shifted forward. A separate check compares lunar months against a date shifted back.
 */
package almanac3;

import java.util.Calendar;

import almanac2.LunarMath;

public abstract class YinYang {

    public static String getYinYangLabel(int day, int month, int year, int lunarDay) {
        return (isYangDay(day, month, year, lunarDay)) ? "(Đ)" : "(T)";
    }

    // Tính Âm Dương ngày
    public static boolean isYangDay(int d, int m, int y, int lunarDay) {
        Calendar c = Calendar.getInstance();
        c.set(y, m-1, d);
        // The shift is 30 days for lunar days up to 20 and 20 days after that. Calendar rolls the
        // month and year over as needed; its months are zero-based, hence m-1 and +1.
        if (lunarDay <= 20) {
            c.add(Calendar.DATE, 30);
        } else {
            c.add(Calendar.DATE, 20);
        }

        y = c.get(Calendar.YEAR);
        m = c.get(Calendar.MONTH) + 1;
        d = c.get(Calendar.DAY_OF_MONTH);

        int[] ldate = LunarMath.solarToLunar(d, m, y, 7);
        int lday = ldate[0];

        // Matching parity means yang: lunar day 12 with a shifted lunar day of 14 gives true and
        // "(Đ)".
        if (lunarDay % 2 == 0 && lday % 2 == 0) return true;
        if (lunarDay % 2 != 0 && lday % 2 != 0) return true;

        return false;
    }

    // Checks whether the date shifted back by 20 or 30 days
    // (using java.util.Calendar) falls in the given lunar month
    public static boolean isSunLongitudeMatch(int d, int m, int y, int lunarDay, int lunarMonth) {
        Calendar c = Calendar.getInstance();
        c.set(y, m-1, d);
        int plusDate = (lunarDay > 20) ? -30 : -20;
        c.add(Calendar.DATE, plusDate);
        y = c.get(Calendar.YEAR);
        m = c.get(Calendar.MONTH) + 1;
        d = c.get(Calendar.DAY_OF_MONTH);

        int[] ldate = LunarMath.solarToLunar(d, m, y, 7);
        int lunarMonth2 = ldate[1];

        return (lunarMonth2 == lunarMonth);
    }
}
