/*
 * Turns a Gregorian date into stem and branch labels for its day, month and year, storing each
 * pair in the first and second fields of a LabelPair. The day pair comes from
 * LunarMath.julianDayNumber. The month and year pairs first convert the date with
 * LunarMath.solarToLunar and read index 1 of the result as the lunar month and index 2 as the
 * lunar year. stemBranchPillars calls the three methods in turn, and no state is kept between
 * calls, so each method can also be used on its own.
 */
package almanac2;

import java.util.ArrayList;
import java.util.List;

public abstract class StemBranchCalendar {

    public static LabelPair dayStemBranch(int dd, int mm, int yy) {
        LabelPair lpair = new LabelPair();
        int julD = LunarMath.julianDayNumber(dd, mm, yy);

        // The stem index is (julD + 9) % 10. For julD 2451545 this is 2451554 % 10 = 4, so the
        // stem is Mậu.
        int canchi = (julD + 9) % 10;
        switch (canchi) {
            case 0:
                lpair.first = "Giáp";
                break;
            case 1:
                lpair.first = "Ất";
                break;
            case 2:
                lpair.first = "Bính";
                break;
            case 3:
                lpair.first = "Đinh";
                break;
            case 4:
                lpair.first = "Mậu";
                break;
            case 5:
                lpair.first = "Kỷ";
                break;
            case 6:
                lpair.first = "Canh";
                break;
            case 7:
                lpair.first = "Tân";
                break;
            case 8:
                lpair.first = "Nhâm";
                break;
            case 9:
                lpair.first = "Quý";
                break;
            default:
                break;
        }
        // The branch index is (julD + 1) % 12, so the same julD gives 2451546 % 12 = 6, Ngọ. A
        // negative julD would give a negative remainder, fall to default, and leave the field as
        // the LabelPair constructor set it.
        canchi = (julD + 1) % 12;
        switch (canchi) {
            case 0:
                lpair.second = "Tý";
                break;
            case 1:
                lpair.second = "Sửu";
                break;
            case 2:
                lpair.second = "Dần";
                break;
            case 3:
                lpair.second = "Mão";
                break;
            case 4:
                lpair.second = "Thìn";
                break;
            case 5:
                lpair.second = "Tỵ";
                break;
            case 6:
                lpair.second = "Ngọ";
                break;
            case 7:
                lpair.second = "Mùi";
                break;
            case 8:
                lpair.second = "Thân";
                break;
            case 9:
                lpair.second = "Dậu";
                break;
            case 10:
                lpair.second = "Tuất";
                break;
            case 11:
                lpair.second = "Hợi";
                break;
            default:
                break;
        }
        return lpair;
    }

    /**
     * The month pair follows the lunar month from the conversion, so two dates in one Gregorian
     * month can get different pairs if a lunar month begins between them.
     */
    public static LabelPair monthStemBranch(int dd, int mm, int yy) {
        LabelPair lpair = new LabelPair();
        // Only indices 1 and 2 of the conversion result are read below.
        int[] m = LunarMath.solarToLunar(dd, mm, yy, 7.0);
        // The stem runs on continuously across years by counting year * 12 + month. For year 2024
        // and month 1 this is (24288 + 1 + 3) % 10 = 2, Bính.
        int canchi = (m[2] * 12 + m[1] + 3) % 10;
        switch (canchi) {
            case 0:
                lpair.first = "Giáp";
                break;
            case 1:
                lpair.first = "Ất";
                break;
            case 2:
                lpair.first = "Bính";
                break;
            case 3:
                lpair.first = "Đinh";
                break;
            case 4:
                lpair.first = "Mậu";
                break;
            case 5:
                lpair.first = "Kỷ";
                break;
            case 6:
                lpair.first = "Canh";
                break;
            case 7:
                lpair.first = "Tân";
                break;
            case 8:
                lpair.first = "Nhâm";
                break;
            case 9:
                lpair.first = "Quý";
                break;
            default:
                break;
        }
        // Month 1 maps to Dần and month 11 to Tý, which is branch index (month + 1) % 12. A month
        // outside 1 to 12 matches no case, and second is left unset here.
        canchi = m[1];
        switch (canchi) {
            case 11:
                lpair.second = "Tý";
                break;
            case 12:
                lpair.second = "Sửu";
                break;
            case 1:
                lpair.second = "Dần";
                break;
            case 2:
                lpair.second = "Mão";
                break;
            case 3:
                lpair.second = "Thìn";
                break;
            case 4:
                lpair.second = "Tỵ";
                break;
            case 5:
                lpair.second = "Ngọ";
                break;
            case 6:
                lpair.second = "Mùi";
                break;
            case 7:
                lpair.second = "Thân";
                break;
            case 8:
                lpair.second = "Dậu";
                break;
            case 9:
                lpair.second = "Tuất";
                break;
            case 10:
                lpair.second = "Hợi";
                break;
            default:
                break;
        }
        return lpair;
    }

    /**
     * The year pair follows the lunar year, so a January date that still falls before the lunar
     * year turns gets the previous year's labels.
     */
    public static LabelPair yearStemBranch(int dd, int mm, int yy) {
        LabelPair lpair = new LabelPair();
        // The date is converted again here instead of sharing monthStemBranch's result.
        int[] m = LunarMath.solarToLunar(dd, mm, yy, 7.0);
        // Example: year 2024 gives (2024 + 6) % 10 = 0, Giáp.
        int canchi = (m[2] + 6) % 10;
        switch (canchi) {
            case 0:
                lpair.first = "Giáp";
                break;
            case 1:
                lpair.first = "Ất";
                break;
            case 2:
                lpair.first = "Bính";
                break;
            case 3:
                lpair.first = "Đinh";
                break;
            case 4:
                lpair.first = "Mậu";
                break;
            case 5:
                lpair.first = "Kỷ";
                break;
            case 6:
                lpair.first = "Canh";
                break;
            case 7:
                lpair.first = "Tân";
                break;
            case 8:
                lpair.first = "Nhâm";
                break;
            case 9:
                lpair.first = "Quý";
                break;
            default:
                break;
        }
        // Example: year 2024 gives (2024 + 8) % 12 = 4, Thìn. Because stems cycle every 10 and
        // branches every 12, the combined pair repeats every 60 years.
        canchi = (m[2] + 8) % 12;
        switch (canchi) {
            case 0:
                lpair.second = "Tý";
                break;
            case 1:
                lpair.second = "Sửu";
                break;
            case 2:
                lpair.second = "Dần";
                break;
            case 3:
                lpair.second = "Mão";
                break;
            case 4:
                lpair.second = "Thìn";
                break;
            case 5:
                lpair.second = "Tỵ";
                break;
            case 6:
                lpair.second = "Ngọ";
                break;
            case 7:
                lpair.second = "Mùi";
                break;
            case 8:
                lpair.second = "Thân";
                break;
            case 9:
                lpair.second = "Dậu";
                break;
            case 10:
                lpair.second = "Tuất";
                break;
            case 11:
                lpair.second = "Hợi";
                break;
            default:
                break;
        }
        return lpair;
    }

    /**
     * Returns the day, month and year pairs in that order.
     */
    public static List stemBranchPillars(int dd, int mm, int yy) {
        // The list is raw, so callers must cast each element to LabelPair. Building it converts
        // the date to lunar twice, once for the month pair and once for the year pair.
        List list = new ArrayList();
        LabelPair lpair;
        lpair = dayStemBranch(dd, mm, yy);
        list.add(lpair);
        lpair = monthStemBranch(dd, mm, yy);
        list.add(lpair);
        lpair = yearStemBranch(dd, mm, yy);
        list.add(lpair);
        return list;
    }
}
