/*
 * Wraps one Gregorian date and converts it to a lunar day, month and year once, at construction.
 * From that date it derives stem-branch pillars and a list of named events. getEvents runs the
 * date through the CalendarRules checks in a fixed order, and getDescription joins the resulting
 * labels into one string. The day pillar and the quality code are computed on first use and then
 * kept, so the public date fields must not change after those calls, or the cached values will
 * describe the old date.
 */
package almanac3;

import java.util.ArrayList;
import java.util.List;

import almanac2.LabelPair;
import almanac2.LunarMath;
import almanac2.StemBranchCalendar;
import almanac2.ZodiacGroupCode;

public class DayInfo {

    public int day;
    public int month;
    public int year;

    public int lunarDay;
    public int lunarMonth;
    public int lunarYear;

    private LabelPair dayPillar = null;
    private String dayQuality = null;

    /**
     * The lunar fields are set here and nowhere else, reading indices 0, 1 and 2 of the returned
     * array as day, month and year.
     */
    public DayInfo(int d, int m, int y) {
        day = d;
        month = m;
        year = y;

        int[] ldate = LunarMath.solarToLunar(d, m, y, 7);
        lunarDay = ldate[0];
        lunarMonth = ldate[1];
        lunarYear = ldate[2];
    }

    /**
     * Retrieves a list of event names based on various conditions
     * that apply to the current date and its lunar and calendar properties.
     * This includes checks for specific auspicious, inauspicious, or
     * notable days or periods.
     *
     * @return A list of strings, where each string represents the name of an event or condition applicable to the current date.
     */
    public List getEvents() {
        List events = new ArrayList();

        if (CalendarRules.isHoangDaoDay(lunarDay, lunarMonth))
            events.add("Ngày Dương công kỵ nhật");

        if (CalendarRules.isLyChoaDay(lunarDay))
            events.add("Ngày Tam nương sát");

        String lunarChi = dayPillarValue().second;
        if (CalendarRules.isSatChuAmDay(lunarMonth, lunarChi))
            events.add("Ngày SÁT CHỦ Âm");

        if (CalendarRules.isSatChuDuongDay(lunarMonth, lunarChi))
            events.add("Ngày SÁT CHỦ Dương");

        if (CalendarRules.isSatChuSeasonDay(lunarMonth, lunarChi))
            events.add("Ngày SÁT CHỦ (theo Mùa)");

        if (CalendarRules.isSatChuMonthDay(lunarMonth, lunarChi))
            events.add("Ngày SÁT CHỦ (theo Tháng)");

        // The common rule is tried first, and the else keeps the branch-only rule from adding a
        // second Thọ Tử label for the same day.
        if (CalendarRules.isThoTuCommonDay(lunarMonth, dayPillarValue().getCombined()))
            events.add("Ngày Thọ Tử theo phổ thông");
        else if (CalendarRules.isThoTuCombinedDay(lunarMonth, lunarChi))
            events.add("Ngày Thọ Tử theo Ngọc hợp Thông thư");

        if (CalendarRules.isVangVongDay(lunarMonth, lunarChi))
            events.add("Ngày Vãng vong (Chánh kỵ xuất hành)");

        // isDaiKyDay only chooses between the two texts here. Month 1 day 5 gives "Ngày Nguyệt kỵ
        // (Đại Kỵ)", while month 1 day 14 gives plain "Ngày Nguyệt kỵ".
        if (CalendarRules.isNguyetHinhDay(lunarDay))
            events.add(CalendarRules.isDaiKyDay(lunarMonth, lunarDay) ? "Ngày Nguyệt kỵ (Đại Kỵ)" : "Ngày Nguyệt kỵ");

        if (CalendarRules.isHoangOcDay(lunarMonth, lunarChi))
            events.add("Ngày Không phòng");

        if (CalendarRules.isBranchGroupDay(lunarMonth, lunarChi))
            events.add("Ngày Hoang vu tứ quý");

        if (CalendarRules.isThapAcDaiBaiDay(yearPillar().first, lunarMonth, dayPillarValue().getCombined()))
            events.add("Ngày 'Thập ác đại bại' trong các tháng của các năm sau: (Kỵ cưới gả, xây cất và vô lộc). Đây là những ngày không nên làm những việc liên quan đến lợi lộc như khai trương, ký hợp đồng, đi giao dịch, mua chứng khoán, gửi tiền ngân hàng vv");

        if (CalendarRules.isTuLaDoatGiaDay(lunarMonth, lunarChi))
            events.add("Ngày Tu la đoạt giá");

        if (CalendarRules.isLySaoDay(dayPillarValue().getCombined()))
            events.add("Ngày Ly sào (hay không sàn)");

        if (CalendarRules.isNguuLangDay(lunarDay, lunarMonth))
            events.add("Ngày Ngưu lang chức nữ");

        // Passes the day pillar's second label as the branch and the year pillar's first label as
        // the stem, which matches the branch-then-stem parameter order of isStemBranchCompatible.
        if (CalendarRules.isStemBranchCompatible(dayPillarValue().second, yearPillar().first))
            events.add("Ngày Kim Thần Thất Sát");

        return events;
    }

    // Get list of events from getEvents() and combine them with Icon
    public String getDescription() {
        String description = "";
        char icon = '\u262F';

        List events = getEvents();
        // getEvents returns a raw List, so this cast is unchecked; every element getEvents adds is
        // a String. An empty list leaves the description as the empty string.
        for (String event: (List<String>)events) {
            // The newline goes only between entries, so the result has no trailing line break.
            if (description.length() > 0) description += "\n";
            description += icon + " " + event;
        }

        return description;
    }

    /**
     * Recomputed on every call, unlike the day pillar; getEvents calls it twice.
     */
    public LabelPair yearPillar() {
        return StemBranchCalendar.yearStemBranch( day, month, year );
    }

    // Computed once and cached
    public LabelPair dayPillarValue() {
        if ( dayPillar == null ) {
            dayPillar = StemBranchCalendar.dayStemBranch( day, month, year );
        }
        return dayPillar;
    }

    public LabelPair monthPillar() {
        return StemBranchCalendar.monthStemBranch( day, month, year );
    }

    /**
     * Shares the lazily filled dayQuality field with isSecondQuality. Any code other than "01" or
     * "10" makes both methods return false.
     */
    public boolean isFirstQuality() {
        if (dayQuality == null) dayQuality = ZodiacGroupCode.zodiacGroupCode(day, month, year, lunarMonth);
        return dayQuality.equals("01");
    }

    public boolean isSecondQuality() {
        if (dayQuality == null) dayQuality = ZodiacGroupCode.zodiacGroupCode(day, month, year, lunarMonth);
        return dayQuality.equals("10");
    }
}
