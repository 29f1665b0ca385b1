/*
 * Static calendar checks: a lunar leap-month test built on two LunarMath.lunarToSolar calls, plus
 * the Gregorian leap-year and month-length rules.
 */
package almanac2;

import java.util.Arrays;

public abstract class CalendarUtils {

    // a leap-month conversion that succeeds and differs from the regular one marks a leap month
    public static boolean hasLeapMonth(int yy, int mm, int dd) {
        boolean r = false;
        int[] a1 = LunarMath.lunarToSolar(yy, mm, dd, 1, 7.0);
        // A first element of 0 is read as a failed leap conversion, so the method returns false
        // without trying the regular one.
        if (a1[0] != 0) {
            int[] a2 = LunarMath.lunarToSolar(yy, mm, dd, 0, 7.0);
            r = !Arrays.equals(a1, a2);
        }
        return r;
    }

    public static boolean isLeapYear(int y) {
        return (y % 4 == 0 && y % 100 != 0) || y % 400 == 0;
    }

    public static int daysInMonth(int m, int y) {
        if (m == 1 || m == 3 || m == 5 || m == 7 || m == 8 || m == 10 || m == 12) {
            return 31;
        }
        if (m == 2) {
            return isLeapYear(y) ? 29 : 28;
        }
        // Every other month number gets 30 days, including out-of-range values such as 0 or 13.
        return 30;
    }
}
