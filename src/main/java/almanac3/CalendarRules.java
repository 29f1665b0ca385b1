/*
 * Static yes/no calendar rules, each keyed on some mix of lunar month, lunar day, a day branch
 * (chi), a stem (can) or a full stem-and-branch pair such as "Mậu Thìn". Every method is a pure
 * lookup with no shared state, so the methods can be called in any order. DayInfo.getEvents calls
 * them in turn and adds a label for each true result. String tests use String.equals on the exact
 * accented text, so another spelling, spacing or Unicode form simply gives false, and a null
 * string that reaches an equals call throws NullPointerException. Months outside 1..12 and days
 * outside the listed values give false.
 */
package almanac3;

/**
 * Declared abstract so it cannot be instantiated; it only holds the static rules.
 */
public abstract class CalendarRules {

    public static boolean isDaiKyDay(int lunarMonth, int lunarDay) {
        // Java binds && tighter than ||, so this reads as three month groups, each with its own
        // day: months 1, 4, 7 and 10 on day 5, months 2, 5, 8 and 11 on day 14, and months 3, 6, 9
        // and 12 on day 23. Example: month 8, day 14 gives true, while month 8, day 5 gives false.
        // Every true case falls on a day that isNguyetHinhDay also accepts, and DayInfo relies on
        // this to pick the stronger label.
        return (lunarMonth == 1 || lunarMonth == 4
                || lunarMonth == 7 || lunarMonth == 10)
                && lunarDay == 5
                ||
                (lunarMonth == 2 || lunarMonth == 5
                        || lunarMonth == 8 || lunarMonth == 11)
                        && lunarDay == 14
                ||
                (lunarMonth == 3 || lunarMonth == 6
                        || lunarMonth == 9 || lunarMonth == 12)
                        && lunarDay == 23;
    }

    /**
     * Takes the day first and the month second, the reverse of isDaiKyDay. Each month has one
     * qualifying day, stepping down by 2 from 13 in month 1 to 3 in month 6, and from 27 in month
     * 8 to 19 in month 12.
     */
    public static boolean isHoangDaoDay(int d, int lunarMonth) {
        if (d == 13 && lunarMonth == 1) return true;
        if (d == 11 && lunarMonth == 2) return true;
        if (d == 9 && lunarMonth == 3) return true;
        if (d == 7 && lunarMonth == 4) return true;
        if (d == 5 && lunarMonth == 5) return true;
        if (d == 3 && lunarMonth == 6) return true;
        // Month 7 is the only month with two qualifying days.
        if ((d == 8 || d == 29) && lunarMonth == 7) return true;
        if (d == 27 && lunarMonth == 8) return true;
        if (d == 25 && lunarMonth == 9) return true;
        if (d == 23 && lunarMonth == 10) return true;
        if (d == 21 && lunarMonth == 11) return true;
        return d == 19 && lunarMonth == 12;
    }

    /**
     * Matches one branch per quarter of the lunar year: months 1-3 need "Thân", 4-6 need "Dần",
     * 7-9 need "Thìn" and 10-12 need "Tỵ". DayInfo labels a true result "Ngày Hoang vu tứ quý".
     */
    public static boolean isBranchGroupDay(int lunarMonth, String chi) {
        return (lunarMonth == 1 || lunarMonth == 2 || lunarMonth == 3)
                && chi.equals("Thân") ||
                (lunarMonth == 4 || lunarMonth == 5 || lunarMonth == 6)
                        && chi.equals("Dần") ||
                (lunarMonth == 7 || lunarMonth == 8 || lunarMonth == 9)
                        && chi.equals("Thìn") ||
                (lunarMonth == 10 || lunarMonth == 11 || lunarMonth == 12)
                        && chi.equals("Tỵ");
    }

    /**
     * Uses the same quarter grouping as isBranchGroupDay, but accepts three branches per quarter.
     * Example: month 5 with "Hợi" gives true, while month 5 with "Tý" gives false.
     */
    public static boolean isHoangOcDay(int lunarMonth, String chi) {
        return (lunarMonth == 1 || lunarMonth == 2 || lunarMonth == 3)
                && (chi.equals("Thìn") || chi.equals("Tỵ") || chi.equals("Tý")) ||
                (lunarMonth == 4 || lunarMonth == 5 || lunarMonth == 6)
                        && (chi.equals("Tuất") || chi.equals("Hợi") || chi.equals("Mùi")) ||
                (lunarMonth == 7 || lunarMonth == 8 || lunarMonth == 9)
                        && (chi.equals("Mão") || chi.equals("Dần") || chi.equals("Ngọ")) ||
                (lunarMonth == 10 || lunarMonth == 11 || lunarMonth == 12)
                        && (chi.equals("Thân") || chi.equals("Dậu") || chi.equals("Sửu"));
    }

    /**
     * Argument order is branch first, stem second. The ten stems are handled in pairs, and each
     * pair returns at once from its own branch set. A stem outside these ten falls through to
     * false.
     */
    public static boolean isStemBranchCompatible(String chi, String can) {
        if (can.equals("Giáp") || can.equals("Kỷ")) {
            return chi.equals("Ngọ") || chi.equals("Mùi") || chi.equals("Thân") || chi.equals("Dậu");
        }

        if (can.equals("Ất") || can.equals("Canh")) {
            // This pair accepts only two branches, while every other pair accepts four.
            return chi.equals("Thìn") || chi.equals("Tỵ");
        }

        if (can.equals("Bính") || can.equals("Tân")) {
            return chi.equals("Dần") || chi.equals("Mão") || chi.equals("Ngọ") || chi.equals("Mùi");
        }

        if (can.equals("Đinh") || can.equals("Nhâm")) {
            return chi.equals("Dần") || chi.equals("Mão") || chi.equals("Tuất") || chi.equals("Hợi");
        }

        if (can.equals("Mậu") || can.equals("Quý")) {
            return chi.equals("Thân") || chi.equals("Dậu") || chi.equals("Tý") || chi.equals("Sửu");
        }

        return false;
    }

    /**
     * Compares the whole stem-and-branch text against a fixed list of 22 pairs. The argument must
     * therefore be the combined form with a single space, as in "Mậu Thìn"; a branch on its own
     * never matches.
     */
    public static boolean isLySaoDay(String dayValue) {
        if (dayValue.equals("Tân Mão")) return true;
        if (dayValue.equals("Mậu Thìn")) return true;
        if (dayValue.equals("Mậu Ngọ")) return true;
        if (dayValue.equals("Kỷ Dậu")) return true;
        if (dayValue.equals("Tân Dậu")) return true;
        if (dayValue.equals("Mậu Thân")) return true;
        if (dayValue.equals("Mậu Dần")) return true;
        if (dayValue.equals("Mậu Tý")) return true;
        if (dayValue.equals("Nhâm Thân")) return true;
        if (dayValue.equals("Kỷ Sửu")) return true;
        if (dayValue.equals("Quý Sửu")) return true;
        if (dayValue.equals("Bính Tuất")) return true;
        if (dayValue.equals("Nhâm Ngọ")) return true;
        if (dayValue.equals("Mậu Tuất")) return true;
        if (dayValue.equals("Nhâm Tuất")) return true;
        if (dayValue.equals("Quý Hợi")) return true;
        if (dayValue.equals("Tân Sửu")) return true;
        if (dayValue.equals("Kỷ Hợi")) return true;
        if (dayValue.equals("Quý Tỵ")) return true;
        if (dayValue.equals("Tân Hợi")) return true;
        if (dayValue.equals("Tân Tỵ")) return true;
        return dayValue.equals("Kỷ Tỵ");
    }

    /**
     * The day comes before the month here, and the result is true only for lunar day 7 of lunar
     * month 7.
     */
    public static boolean isNguuLangDay(int lunarDay, int lunarMonth) {
        return lunarDay == 7 && lunarMonth == 7;
    }

    // Tinh ngay Nguyet ky theo ngay am lich
    public static boolean isNguyetHinhDay(int lunarDay) {
        // Depends on the day alone, so it is true three times in every lunar month. isDaiKyDay
        // narrows these days to one per month: month 4 day 5 passes both tests, while month 4 day
        // 14 passes only this one.
        return (lunarDay == 5) || (lunarDay == 14) || (lunarDay == 23);
    }

    /** Utilities for determining occult days **/

    // Tinh ngay sat chu am dua vao thang va dia chi ngay
    public static boolean isSatChuAmDay(int lunarMonth, String chi) {
        // Accepts one branch per month, and the twelve months use twelve different branches.
        // Example: month 2 with "Tý" gives true, while month 1 with "Tý" gives false.
        if (lunarMonth == 1 && chi.equals("Tỵ")) return true;
        if (lunarMonth == 2 && chi.equals("Tý")) return true;
        if (lunarMonth == 3 && chi.equals("Mùi")) return true;
        if (lunarMonth == 4 && chi.equals("Mão")) return true;
        if (lunarMonth == 5 && chi.equals("Thân")) return true;
        if (lunarMonth == 6 && chi.equals("Tuất")) return true;
        if (lunarMonth == 7 && chi.equals("Sửu")) return true;
        if (lunarMonth == 8 && chi.equals("Hợi")) return true;
        if (lunarMonth == 9 && chi.equals("Ngọ")) return true;
        if (lunarMonth == 10 && chi.equals("Dậu")) return true;
        if (lunarMonth == 11 && chi.equals("Dần")) return true;
        return lunarMonth == 12 && chi.equals("Thìn");
    }

    // Tinh ngay sat chu (mua)
    public static boolean isSatChuSeasonDay(int lunarMonth, String chi) {
        // Quarter-based like isBranchGroupDay: there is one branch per three-month block, so
        // months 1, 2 and 3 all test for "Ngọ".
        if ((lunarMonth == 1 || lunarMonth == 2 || lunarMonth == 3)
                && (chi.equals("Ngọ"))) return true;
        if ((lunarMonth == 4 || lunarMonth == 5 || lunarMonth == 6)
                && (chi.equals("Tý"))) return true;
        if ((lunarMonth == 7 || lunarMonth == 8 || lunarMonth == 9)
                && (chi.equals("Dậu"))) return true;
        return (lunarMonth == 10 || lunarMonth == 11 || lunarMonth == 12)
                && (chi.equals("Mão"));
    }

    // Tinh sat chu duong
    public static boolean isSatChuDuongDay(int lunarMonth, String chi) {
        // Each month from 1 to 12 falls in exactly one of these tests, so each month has exactly
        // one matching branch. Several months share a branch: month 9 needs "Sửu" and month 8
        // needs "Thìn".
        if (lunarMonth == 1 && chi.equals("Tý")) return true;
        if ((lunarMonth == 2 || lunarMonth == 3 || lunarMonth == 7 || lunarMonth == 9)
                && chi.equals("Sửu")) return true;
        if (lunarMonth == 4 && chi.equals("Tuất")) return true;
        if (lunarMonth == 11 && chi.equals("Mùi")) return true;
        return (lunarMonth == 5 || lunarMonth == 6 || lunarMonth == 8 || lunarMonth == 10
                || lunarMonth == 12)
                && chi.equals("Thìn");
    }

    //Tinh ngay sat chu (thang)
    public static boolean isSatChuMonthDay(int lunarMonth, String chi) {
        // Months are grouped in threes that are not consecutive (1,5,9; 2,8,10; 3,7,11; 4,6,12).
        // Together the groups cover all twelve months once, so each month has one matching branch;
        // for example, month 10 needs "Mão".
        if ((lunarMonth == 1 || lunarMonth == 5 || lunarMonth == 9)
                && (chi.equals("Tý"))) return true;
        if ((lunarMonth == 2 || lunarMonth == 8 || lunarMonth == 10)
                && (chi.equals("Mão"))) return true;
        if ((lunarMonth == 3 || lunarMonth == 7 || lunarMonth == 11)
                && (chi.equals("Ngọ"))) return true;
        return (lunarMonth == 4 || lunarMonth == 6 || lunarMonth == 12)
                && (chi.equals("Dậu"));
    }

    // Tinh ngay Thap Ac Dai Bai cua cac thang trong nam
    public static boolean isThapAcDaiBaiDay(String yearStem, int lunarMonth, String combine) {
        // Stem groups are tested one after another with no early false. A matching stem with no
        // matching month falls through the later groups, whose stems cannot match, and reaches
        // false. Example: stem "Giáp", month 7 and pair "Quý Hợi" give true, while the same pair
        // in month 3 gives false.
        if (yearStem.equals("Giáp") || yearStem.equals("Kỷ")) {
            if (lunarMonth == 3 && combine.equals("Mậu Tuất")) return true;
            if (lunarMonth == 7 && combine.equals("Quý Hợi")) return true;
            if (lunarMonth == 10 && combine.equals("Bính Thân")) return true;
            if (lunarMonth == 11 && combine.equals("Đinh Hợi")) return true;
        }
        if (yearStem.equals("Ất") || yearStem.equals("Canh")) {
            if (lunarMonth == 4 && combine.equals("Nhâm Thân")) return true;
            if (lunarMonth == 9 && combine.equals("Ất Tỵ")) return true;
        }
        if (yearStem.equals("Bính") || yearStem.equals("Tân")) {
            if (lunarMonth == 3 && combine.equals("Tân Tỵ")) return true;
            if (lunarMonth == 9 && combine.equals("Canh Thìn")) return true;
            if (lunarMonth == 10 && combine.equals("Giáp Thìn")) return true;
        }
        // Only this group returns directly. Stems "Đinh" and "Nhâm" belong to no group and always
        // give false.
        if (yearStem.equals("Mậu") || yearStem.equals("Quý")) {
            return lunarMonth == 6 && combine.equals("Kỷ Sửu");
        }

        return false;
    }

    // Tinh ngay Tho Tu theo pho thong
    public static boolean isThoTuCommonDay(int lunarMonth, String combine) {
        // Needs the full pair. For every month, the accepted pair ends in the branch that
        // isThoTuCombinedDay accepts for that month (month 1: "Bính Tuất" here, "Tuất" there).
        // DayInfo therefore tests this rule first and uses else, so that only one Thọ Tử label is
        // added.
        if (lunarMonth == 1 && combine.equals("Bính Tuất")) return true;
        if (lunarMonth == 2 && combine.equals("Nhâm Thìn")) return true;
        if (lunarMonth == 3 && combine.equals("Tân Hợi")) return true;
        if (lunarMonth == 4 && combine.equals("Đinh Tỵ")) return true;
        if (lunarMonth == 5 && combine.equals("Mậu Tý")) return true;
        if (lunarMonth == 6 && combine.equals("Bính Ngọ")) return true;
        if (lunarMonth == 7 && combine.equals("Ất Sửu")) return true;
        if (lunarMonth == 8 && combine.equals("Quý Mùi")) return true;
        if (lunarMonth == 9 && combine.equals("Giáp Dần")) return true;
        if (lunarMonth == 10 && combine.equals("Mậu Thân")) return true;
        if (lunarMonth == 11 && combine.equals("Tân Mão")) return true;
        return lunarMonth == 12 && combine.equals("Tân Dậu");
    }

    // Tinh ngay Tho tu theo Ngoc Hop Thong Thu
    public static boolean isThoTuCombinedDay(int lunarMonth, String chi) {
        // Branch-only and therefore wider than isThoTuCommonDay: month 1 accepts every day whose
        // branch is "Tuất", whatever its stem.
        if (lunarMonth == 1 && chi.equals("Tuất")) return true;
        if (lunarMonth == 2 && chi.equals("Thìn")) return true;
        if (lunarMonth == 3 && chi.equals("Hợi")) return true;
        if (lunarMonth == 4 && chi.equals("Tỵ")) return true;
        if (lunarMonth == 5 && chi.equals("Tý")) return true;
        if (lunarMonth == 6 && chi.equals("Ngọ")) return true;
        if (lunarMonth == 7 && chi.equals("Sửu")) return true;
        if (lunarMonth == 8 && chi.equals("Mùi")) return true;
        if (lunarMonth == 9 && chi.equals("Dần")) return true;
        if (lunarMonth == 10 && chi.equals("Thân")) return true;
        if (lunarMonth == 11 && chi.equals("Mão")) return true;
        return lunarMonth == 12 && chi.equals("Dậu");
    }

    // Tinh Tu La Doat Gia Day (dua vao thang am lich va dia chi cua ngay)
    public static boolean isTuLaDoatGiaDay(int lunarMonth, String chi) {
        // Accepts one branch per month, and the twelve months use twelve different branches.
        if (lunarMonth == 1 && chi.equals("Thìn")) return true;
        if (lunarMonth == 2 && chi.equals("Sửu")) return true;
        if (lunarMonth == 3 && chi.equals("Mùi")) return true;
        if (lunarMonth == 4 && chi.equals("Tý")) return true;
        if (lunarMonth == 5 && chi.equals("Mão")) return true;
        if (lunarMonth == 6 && chi.equals("Hợi")) return true;
        if (lunarMonth == 7 && chi.equals("Tuất")) return true;
        if (lunarMonth == 8 && chi.equals("Tỵ")) return true;
        if (lunarMonth == 9 && chi.equals("Dần")) return true;
        if (lunarMonth == 10 && chi.equals("Thân")) return true;
        if (lunarMonth == 11 && chi.equals("Dậu")) return true;
        return lunarMonth == 12 && chi.equals("Ngọ");
    }

    // Tinh ngay Tam nuong sat (dua vao ngay am lich)
    public static boolean isLyChoaDay(int lunarDay) {
        // A day-only test with six fixed days in every lunar month. DayInfo labels a true result
        // "Ngày Tam nương sát".
        return (lunarDay == 3) || (lunarDay == 7) || (lunarDay == 13) || (lunarDay == 18)
                || (lunarDay == 22) || (lunarDay == 27);
    }

    // Tinh ngay vang vong (dua vao thang am lich va dia chi cua ngay)
    public static boolean isVangVongDay(int lunarMonth, String chi) {
        // Accepts one branch per month, and all twelve branches appear once across the twelve
        // months.
        if (lunarMonth == 1 && chi.equals("Dần")) return true;
        if (lunarMonth == 2 && chi.equals("Tỵ")) return true;
        if (lunarMonth == 3 && chi.equals("Thân")) return true;
        if (lunarMonth == 4 && chi.equals("Hợi")) return true;
        if (lunarMonth == 5 && chi.equals("Mão")) return true;
        if (lunarMonth == 6 && chi.equals("Ngọ")) return true;
        if (lunarMonth == 7 && chi.equals("Dậu")) return true;
        if (lunarMonth == 8 && chi.equals("Tý")) return true;
        if (lunarMonth == 9 && chi.equals("Thìn")) return true;
        if (lunarMonth == 10 && chi.equals("Mùi")) return true;
        if (lunarMonth == 11 && chi.equals("Tuất")) return true;
        return lunarMonth == 12 && chi.equals("Sửu");
    }

}
