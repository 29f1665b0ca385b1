package h5;

/**
 * Ghi chú của một ngày: khoá là số ngày (NoteStore.toJulianDay), kèm ngày viết dạng d/m/y.
 */
public class Note {
    int julianDay;
    String date;
    private String text;

    public Note(int julianDay, String date, String text) {
        this.julianDay = julianDay;
        this.date = date;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
