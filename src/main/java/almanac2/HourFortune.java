/*
 * Builds advice for six fixed time ranges and joins it into text. listHourAdvice picks one of six
 * hour types for each range from a cyclic index over the hour, the lunar month and the range
 * position. For each range it adds a header, the matching description and a blank spacer, and
 * formatHourAdvice joins those entries with newlines. The six descriptions are set once in the
 * constructor and only read afterwards, so one instance can serve any arguments.
 */
package almanac2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HourFortune {

    /**
     * Position count - 1 in listHourAdvice selects the label, so the length of this array fixes
     * how many blocks are produced.
     */
    private final String[] hourRanges = new String[]{"11h00 - 0h59", "1h00 - 2h59", "3h00 - 4h59", "5h00 - 6h59", "7h00 - 8h59", "9h00 - 10h59"};
    private final String quickJoyText;
    private final String redMouthText;
    private final String smallAuspiciousText;
    private final String breakLineText;
    private final String greatPeaceText;
    private final String liuNianText;

    public HourFortune() {
        quickJoyText = "Báo hiệu tin vui sắp tới, xuất hành sẽ gặp được nhiều may mắn, chăn nuôi thuận lợi, nên đi về hướng Nam để cầu tài, người đi sẽ có tin về. " +
                "Như vậy việc xem giờ xuất hành theo Lý Thuần Phong không khó. Vì vậy sau khi đã lên kế hoạch chu đáo, mỗi người có thể ứng dụng những thông tin trên để công việc trở nên toàn vẹn và thuận lợi nhất. Chúc bạn luôn gặp được nhiều may mắn, vạn sự hanh thông như ý.";
        redMouthText = "Giờ này chủ về việc mâu thuẫn, cãi cọ, kiện tụng, làm ăn đói kém, phải đề phòng tiểu nhân hay có người nguyền rủa, cần chú ý hơn về sức khỏe. " +
                "Đặc biệt, nếu có ý định đi đâu thì nên hoãn lại. Với những điều trên, nếu quý bạn cần phải hội họp, tranh biện hay có công việc quan trọng thì nên tránh xuất phát vào giờ Xích Khẩu. Trong trường hợp không thể hoãn được thì cần phải chú ý giữ mồm miệng để tránh tai bay vạ gió.";
        smallAuspiciousText = "Đây là thời điểm cát lợi, việc xuất hành, khởi sự cho những sự kiện quan trọng đều có được kết quả thuận lợi, may mắn. Theo đó, việc làm ăn kinh doanh mang lại nhiều tài lộc, có tin trở về từ người đi xa, phụ nữ có tin mừng, mọi chuyện đều hòa hợp, cầu sức khỏe rất tốt.";
        breakLineText = "Nếu tiến hành cầu tài lộc vào thời điểm này thì kết quả sẽ không có lợi, hay gặp phải chuyện trái ý. Ngoài ra, xuất hành vào giờ này dễ bị tai nạn, phải đòn, gặp phải ma quỷ quấy phá, cần cúng tế mới có thể an yên.";
        greatPeaceText = "Đây được xem là thời điểm vô cùng cát lợi, tốt cho mọi việc. Lúc này, cầu tài lộc thì nên đi về hướng Tây Nam sẽ có kết quả rất tốt. Ngoài ra xuất hành vào giờ Đại An thì cả người và của đều bình yên vô sự, nhà cửa yên bình.";
        liuNianText = "Các vấn đề liên quan đến sự nghiệp, cầu tài lộc đều khó thành, tương lai mờ mịt. Nếu có ý định kiện cáo thì nên hoãn lại bởi đây là thời điểm cần tránh xa các mâu thuẫn, cãi cọ. Ngoài ra nếu xuất hành vào giờ Lưu Niên thì người đi chưa có tin về, dễ bị mất của, công việc tiến triển chậm chạp, lời nói không có trọng lượng. Tuy nhiên tín hiệu tốt là những gì tiến hành vào thời điểm này tuy chậm mà chắc.";
    }

    /**
     * Returns a raw List whose entries are all Strings. The index is (hour + lunarMonth + count -
     * 2) % 6. For hour 2 and month 3, the first range gets 3 (Tốc Hỷ), and the next ranges get 4,
     * 5, 0, 1, 2, stepping through the types and wrapping. Adding 6 to either argument gives the
     * same list. A negative sum leaves a negative remainder in Java that matches no branch, so
     * that range receives only the spacer.
     */
    public List listHourAdvice(int hour, int lunarMonth) {
        // count runs from 1 to the array length. Starting at 1 is why the label index subtracts 1
        // and the formula subtracts 2, so the first range's index is hour + lunarMonth - 1.
        int count = 1;
        List hourAdvice = new ArrayList();

        while (count <= hourRanges.length) {
            // Six hour types repeat in a cycle shifted by both arguments
            int index = (hour + lunarMonth + count - 2) % 6;
            if (index == 0) {
                hourAdvice.add("↣ [" + hourRanges[count - 1] + "] Giờ Tuyệt Lộ:");
                hourAdvice.add(breakLineText);
            } else if (index == 1) {
                hourAdvice.add("↣ [" + hourRanges[count - 1] + "] Giờ Đại An:");
                hourAdvice.add(greatPeaceText);
            } else if (index == 2) {
                hourAdvice.add("↣ [" + hourRanges[count - 1] + "] Giờ Lưu Niên:");
                hourAdvice.add(liuNianText);
            } else if (index == 3) {
                hourAdvice.add("↣ [" + hourRanges[count - 1] + "] Giờ Tốc Hỷ:");
                hourAdvice.add(quickJoyText);
            } else if (index == 4) {
                hourAdvice.add("↣ [" + hourRanges[count - 1] + "] Giờ Xích Khẩu:");
                hourAdvice.add(redMouthText);
            } else if (index == 5) {
                hourAdvice.add("↣ [" + hourRanges[count - 1] + "] Giờ Tiểu Cát:");
                hourAdvice.add(smallAuspiciousText);
            }

            // The spacer is added for every range, even one with no matched type. A matched range
            // contributes three entries, so a fully matched list holds 18.
            hourAdvice.add(" ");
            count++;
        }

        return hourAdvice;
    }

    /**
     * A newline is added only before entries after the first, so the text has no leading or
     * trailing newline. Spacer entries become lines holding a single space. The String cast relies
     * on listHourAdvice adding only Strings.
     */
    public String formatHourAdvice(int hour, int lunarMonth) {
        List hourAdvice = listHourAdvice(hour, lunarMonth);
        StringBuilder formattedAdvice = new StringBuilder();

        Iterator adviceIterator = hourAdvice.iterator();

        while (adviceIterator.hasNext()) {
            String advice = (String) adviceIterator.next();
            if (formattedAdvice.length() > 0) {
                formattedAdvice.append("\n");
            }

            formattedAdvice.append(advice);
        }

        return formattedAdvice.toString();
    }
}
