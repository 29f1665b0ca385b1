package app.calendar;

public class CalendarEvent {
    // Ngày tháng, dương lịch hoặc theo âm lịch tuỳ loại sự kiện
    public int day;
    public int month;
    // Nội dung sự kiện
    public String name;

    /**
     * No range checks: any day and month are stored as given.
     */
    public CalendarEvent(int day, int month, String name) {
        this.day = day;
        this.month = month;
        this.name = name;
    }
}
