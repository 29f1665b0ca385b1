/*
 * Builds the fixed Vietnamese reference text that explains each kind of inauspicious day as one
 * flat, ordered list of strings. Entries starting with "***" act as section headings, and every
 * entry after a heading up to the next one is body text for that heading. Nothing is read or
 * computed: every call allocates a fresh list and appends the same literals in the same order. The
 * list ends with six empty strings, which count toward its size like any other entry.
 */
package almanac;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared abstract with only a static member, so the text is reached through the class itself and
 * no instance is ever needed or created here.
 */
public abstract class InauspiciousDayNotes {

  /**
   * Returns a raw List, so callers get unchecked elements even though every entry added is a
   * String; casting each element to String is the only way to use them without warnings. Each call
   * returns a new mutable list that the caller owns, so changing it affects no later call.
   */
  public static List getInauspiciousDayNotes() {
	// A fresh ArrayList on every call keeps callers from sharing or corrupting one another's copy,
	// at the cost of rebuilding all entries each time.
	List<String> list = new ArrayList<String>();

	// The "***" prefix is the only thing marking a heading; a body paragraph that happened to
	// start with it would be read as a new section by any code that groups entries this way.
	list.add("***Ngày Sát chủ âm");
	// Long paragraphs are stored whole, one entry per paragraph, so a paragraph break in the
	// displayed text corresponds to a new list entry rather than a newline inside a string.
	list
	    .add("Nghĩa là những ngày đó nếu tiến hành các công việc thuộc về âm giới, mưu mô bất chính thì có thể gặp bất lợi nặng nề. Âm – dương là một cặp phạm trù trong triết học nhưng nó cũng chỉ những dạng tính chất khác nhau. Cụ thể ngày sát chủ âm kỵ làm những công việc liên quan đến tâm linh, tín ngưỡng, hay những công việc gần gũi với âm giới vô hình chẳng hạn như việc an táng, đào huyệt, xây mộ, cải táng, nhập quan, đưa tang, đặt bàn thờ, cúng tổ tiên, thần linh... Nếu như người nào tiến hành những công việc liên quan đến góc độ tâm linh, âm giới như trên thì thường bị ảnh hưởng nặng nề, không những gặp phúc mà có thể gặp tai họa liên kề. Đó chính là bản chất của ngày sát chủ âm (Ngày ngày đối lập với ngày sát chủ dương, chỉ những công việc, hoạt động trên dương thế, nhân sự)");
	list
	    .add("Căn cứ và ý nghĩa ngày sát chủ âm có thể hiểu theo góc độ là xấu, đại kỵ đối với những công việc liên quan tới tâm linh, tín ngưỡng nhưng lưu ý từ âm có một nội hàm rất rộng rãi. Suy luận một chút thì những công việc liên quan đến thuộc tính âm, tĩnh đều ít nhiều gây ra bất lợi cho người thực hiện ví dụ như đặt bẫy, bả chuột, dùng mưu kế hãm hại người khác... và những việc làm này thường dẫn đến kết quả gậy ông đập lưng ông, mình tự hại mình. Đó là suy luận để mở rộng khái niệm, còn trên thực tế hầu hết các tài liệu đều ghi chép rằng: Ngày Sát chủ âm kiêng những công việc như an táng, đào huyệt, cải táng, nhập quan, khâm liệm, đưa tang, đặt bàn thờ, thờ cúng…");
	// Headings must be added before their paragraphs; insertion order is the only link between a
	// section and its text, so moving an add call moves that text to another section.
	list.add("***Ngày Sát chủ dương");
	list
	    .add("Nghĩa là ngày này là những ngày kiêng kỵ đối với những công việc đại sự trong góc độ dương gian, hay nói cách khác những công việc phục vụ người còn sống, cuộc sống nhân sinh như: Xây dựng nhà cửa, động thổ, khởi công, cưới gả, mua xe, xuất hành cầu tài, khai trương cửa hàng, thành lập doanh nghiệp, nhậm chức, nhập học... Những công việc đại sự liên quan đến công danh tài lộc của những người đang hoạt động nếu được tiến hành và những ngày này thường xảy ra những hậu quả đáng tiếc. Nó được coi là dao của mình tự hại mình, gậy ông đập lưng ông, chẳng những công việc không đạt được thành công, gặp bế tắc, trở ngại, thất bại, thua lỗ, mang tiếng xấu mà có thể gây hại đối với những người tiến hành công việc nhẹ thì ảnh hưởng xấu tới công việc, nặng thì có thể hao tiền tốn của, gia đạo bất an, sức khỏe gặp rắc rối, đau yếu mắc bệnh, gặp tai nạn, thương tích, rủi ro");
	list
	    .add("Suy luận theo chiều hướng rộng hơn thì dương tính chủ về biến động, thay đổi, nên những hoạt động có tính chất biến động giống như việc xuất hành cầu tài, thay đổi công việc, đi du lịch hay tham gia thi đấu thể thao mà khởi sự vào những ngày này thường gặp điều xấu, kết quả không như mong đợi, việc mua bán xe cộ, phương tiện giao thông cũng tương tự như vậy (đặc biệt vấn đề mua bán phương tiện giao thông càng hết sức lưu ý vì tình trạng tai nạn giao thông gây nguy hiểm rất dễ xảy ra)");
	// A section may hold a single paragraph, as here, or several; nothing fixes how many body
	// entries follow a heading.
	list.add("***Ngày Sát Chủ");
	list
	    .add("Khi muốn xem ngày giờ tốt để làm việc gì quan trọng lớn lao, người xem ngày phải trước tiên loại ra ngày Sát Chủ. Phàm làm những việc gì quan trọng như động thổ, cất nóc, cưới hỏi, an táng … nhằm vào ngày này là khó bề thuận lợi, hay phát sinh tai ương họa hại, chuốc lấy rủi ro.");
	// Typographic quotes inside the literal are ordinary characters and need no escaping, unlike
	// the straight double quotes used later.
	list.add("***Ngày Thọ Tử");
	list
	    .add("Hay còn gọi là ngày Thụ Tử là ngày trăm sự đều kỵ, đặc biệt cần chú ý khi chọn ngày kết hôn, cưới hỏi, động phòng thì tuyệt đối nên tránh ngày Thọ Tử. Người xưa đã có câu: “Nam đáo nữ phòng nam tắc tử. Nữ đáo nam phòng nữ tắc vong”. Kết hôn vào ngày này thì gây bất lợi cho cuộc sống hôn nhân, hay xảy ra tranh cãi, bất hòa và dễ chia tay.");
	list
	    .add("Đặc biệt, nếu gia đình sinh con vào ngày Thọ Tử thì cần chú ý tới quá trình sinh đẻ sẽ có nhiều khó khăn hơn. Tuy nhiên, sẽ không có ảnh hưởng gì tới vận mệnh sau này cho đứa trẻ cả.");
	list.add("***Ngày Vãng Vong");
	list
	    .add("Giải nghĩa từ Vãng Vong thì Vãng nghĩa là đi, Vong là vô, vì vậy ngày này mang ý nghĩa là đi mà không trở lại. Có rất nhiều nơi nói ngày Vãng Vong là ngày trăm sự đều sự, tuy nhiên điều này không hẳn là đã chính xác. Ngày Vãng Vong là một ngày xấu, đại kị cho cưới hỏi, thăng quan tiến chức, xuất hành hay đi chữa bệnh, khai trương động thổ. Vì vậy trong ngày này tuyệt đối không nên làm những chuyện trên.");
	list.add("***Ngày Dương Công Nhật");
	list
	    .add("Ngày Dương công kỵ là một trong những ngày Bách kỵ – Trăm sự đều kỵ, trong những ngày này làm việc gì cũng cần chú ý, đề phòng xảy ra tai nạn, hiểm họa. Đặc biệt xây dựng, khởi công vào ngày dương công kỵ thì không gặp hỏa hoạn cũng gặp tai nạn cưới hỏi, kết hôn thì vợ chồng không thuận hòa, dễ dẫn đến tan vỡ, li hôn.");
	list
	    .add("Sinh vào ngày Dương công kỵ nhật có ảnh hưởng gì không? Người sinh vào ngày này thì gặp vận số vất vả, lận đận, dù có cồ gắng nhưng khó thành công. An táng ngày này thì con cháu chịu vận, đời sau đói nghèo. Nhận chức, tiến hành công việc mới vào ngày dương công kỵ thì phá tặc đa sầu chủ về cách chức. Do vậy tuyệt đối không nên làm việc quan trọng gì vào ngày này để tránh hiểm họa, ảnh hưởng đến con cháu đời sau.");
	// This section carries three body paragraphs, the first giving the rule and the next two its
	// background, all kept as separate entries in reading order.
	list.add("***Ngày Tam Nương sát");
	list
	    .add("Ngày Tam Nương bị xem là ngày rất xấu, những công việc khởi sự quan trọng phải tránh ngày này để mọi việc thuận buồm xuôi gió, khỏi gặp xui xẻo!");
	list
	    .add("Theo Tử vi số mệnh, thực sự nguồn gốc ngày Tam Nương có xuất xứ từ Trung Quốc. Tam Nương có nghĩa là 'ba người đàn bà'.");
	list
	    .add("Theo dân gian Trung Quốc, Tam Nương gồm ba nàng Muội Hỉ, Đát Kỉ và Bao Tự – những giai nhân tuyệt sắc làm sụp đổ ba triều Hạ, Thương, Tây Chu trước Công Nguyên. Trong suốt thời đại của mình, họ được coi là ‘hồng nhan họa thủy’ mang lại sự xui xẻo cho mọi người liên quan. Làm việc đại sự cần phải tránh những ngày này.");
	// Straight double quotes inside this literal are escaped with backslashes so the string
	// compiles; any edit adding such quotes must do the same.
	list.add("***Ngày Nguyệt kỵ");
	list
	    .add("Từ xa xưa, mọi người thường quan niệm \"Có thờ có thiêng, có kiêng có lành\". Do đó, khi làm bất cứ chuyện gì lớn, quan trọng như cưới hỏi, xây nhà, khai trương,.. mọi người đều xem ngày, chọn ngày tốt. Trong số những ngày mà mọi người tránh không làm việc lớn đó có ngày Nguyệt Kỵ.");
	// Some literals end with a trailing space, which is kept as part of the stored text and is not
	// trimmed here.
	list
	    .add("Một năm có mười hai tháng, và mỗi tháng đều có ba ngày được coi là ngày Nguyệt Kỵ. Đó là những ngày mùng 5, ngày 14 và ngày 23. ");
	// The text's own arithmetic example: day 14 gives 1+4 = 5 and day 23 gives 2+3 = 5, tying
	// these dates to day 5 named in the previous entry.
	list
	    .add("Theo quan niệm từ xưa, trong mỗi tháng luôn có 3 ngày mà cộng vào bằng 5 đó là ngày 14 (1+4), ngày 23 (2+3). Thời xưa thường gọi đây là ngày nửa đời nửa đoạn, xuất hành, đi đâu, làm gì cũng sẽ gặp khó khăn, vất vả, mất việc, mất tiền, mất công, mất sức. ");
	list
	    .add("Và có một điều đặc biệt đó là ngày Nguyệt Kỵ cũng chính là ngày Tam Nương. Ngày Nguyệt Kỵ đó là theo quan điểm của người phương Tây. Còn ngày Tam Nương là theo quan điểm của người phương Đông.");
	// The same topic can span several short entries; here the question in one entry is answered by
	// the entries that follow it.
	list.add("***Ngày Không phòng");
	list
	    .add("Khi chọn ngày kết hôn, cưới hỏi tuyệt đối cần tránh xa các ngày Không Phòng. Vậy ngày Không Phòng là ngày gì?");
	list
	    .add("Ngày Không Phòng là 3 ngày cố định của 4 mùa, chàng Không Phòng xuống hạ giới để tìm Lan Tiên – người chàng yêu. Khi chọn ngày kết hôn, cưới hỏi thì tuyệt đối nên tránh ngày Không Phòng vì chủ về cô đơn, cuộc sống gia đình hay gặp trục trặc, dễ đổ vỡ. Tuy nhiên chỉ kỉ kết hôn chứ không kị ăn hỏi.");
	list
	    .add("Ngày Không Phòng mang ý nghĩa về sự cô đơn, bất lợi và không được hạnh phúc lâu dài. Kết hôn vào ngày Không Phòng thì cuộc sống hôn nhân không được yên ấm, dễ gặp đổ vỡ, trục trặc và li tán.");
	list.add("***Ngày Hoang Vu Tứ Quý");
	list
	    .add("Phạm phải ngày Hoang Vu Tứ Quý, là những ngày không nên làm những việc liên quan đến lợi lộc như khai trương, ký hợp đồng, đi giao dịch, mua chứng khoán, gửi tiền ngân hàng.");
	list.add("***Ngày Thập ác đại bại");
	// The ten day names in this entry are the ones the following three paragraphs derive, so the
	// list and its explanation must be kept consistent if either is edited.
	list
	    .add("Can chi ngày thập ác gồm Giáp Thìn, Ất Tị, Bính Thân, Đinh Hợi, Mậu Tuất, Kỷ Sửu, Canh Thìn, Tân tị, Nhâm Thân, Quý Hợi. ");
	list
	    .add("Trong Lục Giáp có 10 ngày “Lộc” nhập Không Vong. Giáp lộc ở Dần, Ất lộc ở Mão, Giáp Thìn bên trong Dần Mão là Không Vong, Ất Tị là ngày không lộc. Canh lộc ở Thân, Tân lộc ở Dậu, Giáp Tuất trong Thân Dậu là Không Vong, Tân Tị là ngày không lộc. Bính Mậu lộc ở Tị, Giáp Ngọ trong Tị là Không Vong, Bính Thân Mậu Tuất là ngày không lộc. ");
	list
	    .add("Đinh Kỷ lộc ở Ngọ, Giáp Thân vào ngọ là Không Vong, Đinh Hợi,Kỷ Sửu là ngày không lộc. Nhâm lộc ở Hợi, Giáp trong Hợi là Không Vong, Nhân Thân là ngày không lộc. Quý lộc ở Tý, Giáp Dần là Không Vong, Quý Hợi là ngày không lộc. ");
	list
	    .add("10 ngày không lộc được gọi là 10 ngày đại bại hay ngày thập ác đại bại. Xuất hành, làm việc, cưới hỏi, xây cất, khởi công, khai trương đều kị những ngày này. Thập ác là tội nặng, đại bại biểu hiện hết sạch, tiêu giảm.");
	// The heading text repeats the word "Ngày", and it is stored exactly as written, so any lookup
	// by heading text has to match it verbatim.
	list.add("***Ngày Ngày Tu la đoạt giá");
	list
	    .add("Ngày Tu la đoạt giá là ngày cưới gả hoặc làm những việc lớn liên quan đến nhà ở đều bị người khác cướp tay trên, chứ không riêng mất vợ.");
	list.add("***Ngày Ly sào (hay không sàn)");
	// This introductory entry leads into a verse that is split one line per entry, so the
	// following ten entries must stay together and in this order to read correctly.
	list.add("Các Ngày Ly Sào (Kỵ Hôn Nhân Cưới Hỏi), bài nói về các ngày này:");
	// Each verse line is a separate body entry of the Ly sào section and none carries the "***"
	// prefix, so all of them stay under that heading.
	list.add("Tân Mão ngày ấy dữ sao");
	list.add("Mậu Thìn, Kỷ Tỵ chớ mà hôn nhân");
	list.add("Mậu Tý với ngày Mậu Dần");
	list.add("Mậu Tuất, Nhâm Tuất lưu tâm chớ dùng");
	list.add("Mậu Ngọ, Nhâm Ngọ không ưng");
	list.add("Kỷ Dậu, Kỷ Sửu đừng dùng làm chi");
	list.add("Tân Sửu, Quý Sửu nhớ ghi");
	list.add("Quý Tỵ, Kỷ Hợi, Tân Tỵ cùng thì Mậu Thân");
	list.add("Ly sào ấy chớ phân vân");
	list.add("Tránh xa, khỏi vạ phải cần nhớ lâu.");
	// This section mixes a one-line rule with a longer explanatory paragraph, both stored as plain
	// body entries.
	list.add("***Ngày Ngưu lang chức nữ");
	list.add("Ngày Ngưu lang chức nữ tránh chọn ngày cưới hỏi.");
	list
	    .add("Người Việt có những tục truyền về điều nên và không nên làm trong dịp Thất Tịch, có điều mang tính khoa học, có điều mang ý nghĩa tâm linh. Ngày nay, phần lớn mọi người vẫn tuân thủ bởi quan điểm “có kiêng có lành” song cũng linh hoạt, tùy hoàn cảnh điều kiện cụ thể để xem xét cân nhắc, không còn quá câu nệ như xưa.");
	// Last real section; its two paragraphs are followed only by the empty entries below.
	list.add("***Ngày Kim thần thất sát");
	list
	    .add("Một trong những ngày được mọi người coi là xấu, cực xấu, không nên thực hiện bất cứ công việc gì quan trọng đó là ngày kim thần thất sát.");
	list
	    .add("Không có cách hóa giải ngày Kim Thần Thất Sát, tức là vào ngày này thì cần tránh tiến hành những việc lớn. Nếu bắt buộc phải lầm việc gì đó thì phải cực kỳ cẩn trọng vì con người không thể hóa giải được sự hung tàn của ngày bách kỵ này.");
	// Six empty strings end the list; they raise its size by six and, lacking the "***" prefix,
	// sit after the last section's text for any code that groups entries by heading.
	list.add("");
	list.add("");
	list.add("");
	list.add("");
	list.add("");
	list.add("");
	// The list is returned as built, with no copy or wrapper, so the caller may add, remove or
	// reorder entries freely.
	return list;
  }
}
