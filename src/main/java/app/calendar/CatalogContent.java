/*
 * Keeps the eight gates of the divination dialog as fixed name and text pairs. getNames fills the
 * spinner and getContent returns the text for a chosen index, and both read the same array, so the
 * two stay in step as long as the spinner is filled from getNames.
 */
package app.calendar;

import java.util.ArrayList;
import java.util.List;

/**
 * Danh mục của dialog bấm độn quẻ: tám cửa (bát môn) theo tám quẻ, cùng thứ tự với dòng
 * "Hưu tại Khảm ... Khai tại Càn". Vị trí trong spinner là chỉ số nội dung.
 */
public abstract class CatalogContent {

    /**
     * Each row is {name, text}; row order is the index both methods share, so reordering rows
     * changes which text a position shows.
     */
    private static final String[][] entries = {
            {"Cửa Hưu - quẻ Khảm", "Cửa Hưu thuộc quẻ Khảm, hành Thủy. Cửa tốt, chủ sự nghỉ ngơi, yên ổn. Hợp gặp người trên, cầu xin giúp đỡ, hòa giải, dưỡng sức. Không nên vội vàng khởi việc lớn."},
            {"Cửa Sinh - quẻ Cấn", "Cửa Sinh thuộc quẻ Cấn, hành Thổ. Cửa tốt, chủ sinh sôi, có lộc. Hợp buôn bán, cầu tài, làm nhà, trồng cấy, đi xa lo việc làm ăn."},
            {"Cửa Thương - quẻ Chấn", "Cửa Thương thuộc quẻ Chấn, hành Mộc. Cửa xấu, chủ va chạm, tổn hại. Chỉ hợp đòi nợ, săn bắt, việc cần mạnh tay. Tránh cưới hỏi, xuất hành, khai trương."},
            {"Cửa Đỗ - quẻ Tốn", "Cửa Đỗ thuộc quẻ Tốn, hành Mộc. Cửa trung bình, chủ ngăn trở, đóng kín. Hợp ẩn mình, giữ bí mật, sửa sang đê điều. Việc cần thông suốt thì khó thành."},
            {"Cửa Cảnh - quẻ Ly", "Cửa Cảnh thuộc quẻ Ly, hành Hỏa. Cửa trung bình, chủ văn chương, giấy tờ. Hợp thi cử, dâng đơn, bàn kế hoạch, vẽ tranh. Dễ vướng chuyện thị phi, nên giữ lời."},
            {"Cửa Tử - quẻ Khôn", "Cửa Tử thuộc quẻ Khôn, hành Thổ. Cửa xấu, chủ u buồn, tắc nghẽn. Chỉ hợp việc tang, viếng mộ, săn bắn. Tránh đi xa, cầu tài, khởi công."},
            {"Cửa Kinh - quẻ Đoài", "Cửa Kinh thuộc quẻ Đoài, hành Kim. Cửa xấu, chủ hoảng hốt, tranh cãi. Hợp bắt kẻ gian, làm việc kiện tụng. Việc khác dễ gặp lo sợ, tin đồn."},
            {"Cửa Khai - quẻ Càn", "Cửa Khai thuộc quẻ Càn, hành Kim. Cửa tốt, chủ mở mang, hanh thông. Hợp khai trương, nhậm chức, gặp quý nhân, xuất hành, cưới hỏi."}
    };

    public static List getNames() {
        // A new list on each call, holding the eight names in array order.
        List names = new ArrayList();
        for (String[] entry : entries) {
            names.add(entry[0]);
        }
        return names;
    }

    public static String getContent(int index) {
        // index must be 0 to 7; any other value throws ArrayIndexOutOfBoundsException.
        return entries[index][1];
    }
}
