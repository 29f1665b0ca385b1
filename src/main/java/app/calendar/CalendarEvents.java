/*
 * Holds two fixed tables of observances, one keyed by lunar day and month and one by solar day and
 * month, and finds event names by matching both numbers. Each getter builds its list on the first
 * call and then returns that same shared list. The lookup methods always go through the getters
 * rather than the fields, so the lists exist before they are searched. getEventDescription joins
 * at most one lunar match and one solar match, lunar first. The lookup methods return null when
 * nothing matches.
 */
package app.calendar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CalendarEvents {


    /**
     * Both fields stay null until their getter first runs. Code that reads a field directly before
     * that sees null, not an empty list.
     */
    public static List lunarEvents;
    public static List solarEvents;

    /**
     * Fills the list only when the field is null. Later calls return the same instance, so entries
     * that callers add or remove stay for the rest of the program.
     */
    public static List getLunarEvents() {

        if (CalendarEvents.lunarEvents == null) {

            CalendarEvents.lunarEvents = new ArrayList();

            // Each entry is (day, month, name) in the lunar calendar. Lookups stop at the first
            // entry whose day and month both match, so only the earliest entry for a given date is
            // ever returned.
            CalendarEvents.lunarEvents.add(new CalendarEvent(1, 1, "Tết Nguyên Đán"));
            CalendarEvents.lunarEvents.add(new CalendarEvent(15, 1, "Tết Nguyên Tiêu (Lễ Thượng Nguyên)"));
            CalendarEvents.lunarEvents.add(new CalendarEvent(3, 3, "Tết Hàn Thực"));
            CalendarEvents.lunarEvents.add(new CalendarEvent(10, 3, "Giỗ Tổ Hùng Vương"));
            CalendarEvents.lunarEvents.add(new CalendarEvent(15, 4, "Lễ Phật Đản"));
            CalendarEvents.lunarEvents.add(new CalendarEvent(5, 5, "Tết Đoan Ngọ"));
            CalendarEvents.lunarEvents.add(new CalendarEvent(15, 7, "Lễ Vu Lan"));
            CalendarEvents.lunarEvents.add(new CalendarEvent(15, 8, "Tết Trung Thu"));
            CalendarEvents.lunarEvents.add(new CalendarEvent(9, 9, "Tết Trùng Cửu"));
            CalendarEvents.lunarEvents.add(new CalendarEvent(10, 10, "Tết Thường Tân"));
            CalendarEvents.lunarEvents.add(new CalendarEvent(15, 10, "Tết Hạ Nguyên"));
            CalendarEvents.lunarEvents.add(new CalendarEvent(23, 12, "Tiễn Táo Quân về trời"));
        }

        // Trả về danh sách
        return CalendarEvents.lunarEvents;
    }

    /**
     * Builds the solar table once in the same way as the lunar one. The dates here are ordinary
     * calendar days and months, and entries need not be in date order: 24/12 is added before
     * 22/12. Order matters only between entries that share a date.
     */
    public static List getSolarEvents() {

        if (CalendarEvents.solarEvents == null) {

            CalendarEvents.solarEvents = new ArrayList();

            CalendarEvents.solarEvents.add(new CalendarEvent(1, 1, "Tết Dương lịch."));
            CalendarEvents.solarEvents.add(new CalendarEvent(14, 2, "Lễ tình nhân (Valentine)."));
            CalendarEvents.solarEvents.add(new CalendarEvent(27, 2, "Ngày thầy thuốc Việt Nam."));
            CalendarEvents.solarEvents.add(new CalendarEvent(8, 3, "Ngày Quốc tế Phụ nữ."));
            CalendarEvents.solarEvents.add(new CalendarEvent(26, 3, "Ngày thành lập Đoàn TNCS Hồ Chí Minh."));
            CalendarEvents.solarEvents.add(new CalendarEvent(1, 4, "Ngày Cá tháng Tư."));
            CalendarEvents.solarEvents.add(new CalendarEvent(30, 4, "Ngày giải phóng miền Nam."));
            CalendarEvents.solarEvents.add(new CalendarEvent(1, 5, "Ngày Quốc tế Lao động."));
            CalendarEvents.solarEvents.add(new CalendarEvent(7, 5, "Ngày chiến thắng Điện Biên Phủ."));
            CalendarEvents.solarEvents.add(new CalendarEvent(13, 5, "Ngày của mẹ."));
            CalendarEvents.solarEvents.add(new CalendarEvent(19, 5, "Ngày sinh chủ tịch Hồ Chí Minh."));
            CalendarEvents.solarEvents.add(new CalendarEvent(1, 6, "Ngày Quốc tế thiếu nhi."));
            CalendarEvents.solarEvents.add(new CalendarEvent(17, 6, "Ngày của cha."));
            CalendarEvents.solarEvents.add(new CalendarEvent(21, 6, "Ngày báo chí Việt Nam."));
            CalendarEvents.solarEvents.add(new CalendarEvent(28, 6, "Ngày gia đình Việt Nam."));
            CalendarEvents.solarEvents.add(new CalendarEvent(11, 7, "Ngày dân số thế giới."));
            CalendarEvents.solarEvents.add(new CalendarEvent(27, 7, "Ngày Thương binh liệt sĩ."));
            CalendarEvents.solarEvents.add(new CalendarEvent(28, 7, "Ngày thành lập công đoàn Việt Nam."));
            CalendarEvents.solarEvents.add(new CalendarEvent(19, 8, "Ngày tổng khởi nghĩa."));
            CalendarEvents.solarEvents.add(new CalendarEvent(2, 9, "Ngày Quốc Khánh."));
            CalendarEvents.solarEvents.add(new CalendarEvent(10, 9, "Ngày thành lập Mặt trận Tổ quốc Việt Nam."));
            CalendarEvents.solarEvents.add(new CalendarEvent(1, 10, "Ngày quốc tế người cao tuổi."));
            CalendarEvents.solarEvents.add(new CalendarEvent(10, 10, "Ngày giải phóng thủ đô."));
            CalendarEvents.solarEvents.add(new CalendarEvent(13, 10, "Ngày doanh nhân Việt Nam."));
            CalendarEvents.solarEvents.add(new CalendarEvent(20, 10, "Ngày Phụ nữ Việt Nam."));
            CalendarEvents.solarEvents.add(new CalendarEvent(31, 10, "Ngày Hallowen."));
            CalendarEvents.solarEvents.add(new CalendarEvent(9, 11, "Ngày pháp luật Việt Nam."));
            CalendarEvents.solarEvents.add(new CalendarEvent(20, 11, "Ngày Nhà giáo Việt Nam."));
            CalendarEvents.solarEvents.add(new CalendarEvent(23, 11, "Ngày thành lập Hội chữ thập đỏ Việt Nam."));
            CalendarEvents.solarEvents.add(new CalendarEvent(1, 12, "Ngày thế giới phòng chống AIDS."));
            CalendarEvents.solarEvents.add(new CalendarEvent(19, 12, "Ngày toàn quốc kháng chiến."));
            CalendarEvents.solarEvents.add(new CalendarEvent(24, 12, "Ngày lễ Giáng sinh."));
            CalendarEvents.solarEvents.add(new CalendarEvent(22, 12, "Ngày thành lập quân đội nhân dân Việt Nam."));
        }

        // Tra ve danh sach
        return CalendarEvents.solarEvents;
    }

    /**
     * Lấy nội dung sự kiện của ngày.
     *
     * @param solarDay      Ngày đang xét.
     * @param solarMonth    Tháng đang xét.
     * @param lunarDay      Ngày âm lịch.
     * @param lunarMonth    Tháng âm lịch.
     * @return Chuỗi nội dung sự kiện.
     */
    public static String getEventDescription(int solarDay, int solarMonth, int lunarDay, int lunarMonth) {

        // Stays null when neither table matches, so callers get null rather than an empty string.
        String description = null;

        // Duyệt danh sách các ngày lễ âm lịch
        List lunarEvents = CalendarEvents.getLunarEvents();
        // Finds the first lunar entry that matches and stops.
        for (Object event: lunarEvents) {
            // Nếu trúng thì lấy nội dung sự kiện cho ngày tháng tương ứng
            if (((CalendarEvent)event).day == lunarDay && ((CalendarEvent)event).month == lunarMonth) {
                description = ((CalendarEvent)event).name;
                break;
            }
        }

        // Duyệt danh sách các ngày lễ dương lịch
        List solarEvents = CalendarEvents.getSolarEvents();
        for (Object solarEvent: solarEvents) {
            // Nếu trúng thì cộng nội dung sự kiện cho ngày tháng tương ứng
            if (((CalendarEvent)solarEvent).day == solarDay && ((CalendarEvent)solarEvent).month == solarMonth) {
                // A solar match is appended after any lunar text, separated by a newline. For
                // example, lunar 15/8 with solar 1/10 gives "Tết Trung Thu\nNgày quốc tế người cao
                // tuổi."
                if (description != null)
                    description = description + "\n" + ((CalendarEvent)solarEvent).name;
                else
                    description = ((CalendarEvent)solarEvent).name;
                // Only the first solar match is added, even if later entries share the same date.
                break;
            }
        }

        return description;
    }

    /**
     * Runs the same lunar search that getEventDescription runs, without the solar part. Returns
     * null when no entry matches.
     */
    public static String getLunarEventName(int day, int month) {

        String name = null;

        // Duyệt danh sách các ngày lễ âm lịch
        List lunarEvents = CalendarEvents.getLunarEvents();
        for (Object event: lunarEvents) {
            // Nếu trúng thì trả về nội dung sự kiện cho ngày tháng tương ứng
            if (((CalendarEvent)event).day == day && ((CalendarEvent)event).month == month) {
                name = ((CalendarEvent)event).name;
                break;
            }
        }

        return name;
    }

    public static String getSolarEventName(int day, int month) {
        String name = null;

        List solarEvents = CalendarEvents.getSolarEvents();
        // Does the same search as the loops above, but with an explicit Iterator. The cast throws
        // ClassCastException if something other than a CalendarEvent was added to the shared list.
        Iterator events = solarEvents.iterator();

        while(events.hasNext()) {

            CalendarEvent event = (CalendarEvent) events.next();

            if (event.day == day && event.month == month) {
                name = event.name;
                break;
            }
        }

        return name;
    }
}
