/*
 * Turns a built-in block of Vietnamese almanac text into readings, one per lunar mansion, that
 * callers fetch by zero-based index. The text is held as a flat list of lines. On first use it is
 * cut at dashed separator lines into 28 per-mansion line lists, which a static field then keeps
 * for the life of the class. A lookup takes one of those lists and sorts its lines into the
 * sections of an AlmanacReading, using the labels "Sao:", "Nên làm:", "Kiêng cữ:" and "Ngoại lệ:"
 * and the lone "*" marker. Each section is found by its own pass over the list.
 */
package almanac3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Only static members are shown. Callers use the class through getMansion, or through getEntries
 * for the raw grouped lines. Raw List types are used throughout, so every element read back is
 * cast to List or String.
 */
public abstract class LunarMansions {

	/**
	 * Stays null until the first getEntries call fills it. After that it holds the 28 entry lists,
	 * in the order they appear in buildRawLines, and it is never reset. Because getEntries is
	 * synchronized, concurrent first calls cannot build it twice.
	 */
	private static List cache = null;
	
	// Splits one mansion entry into its sections; the verse follows the "*" line.
	public static AlmanacReading getMansion(int nbr) {
		// nbr is a zero-based position in the entry list: 0 gives the Giác block and 27 the Chẩn
		// block. A value outside 0 to 27 makes ArrayList.get throw IndexOutOfBoundsException
		// before any parsing starts. Each entry is itself a List of String lines with the
		// separator already removed.
		List lines = (List)(getEntries().get(nbr));
		// A fresh reading is filled on every call, so callers never share section lists through
		// this method. Each of the passes below appends to one or more of its list fields and
		// leaves the others alone.
		AlmanacReading reading = new AlmanacReading();
		// The first pass walks from the top of the entry until the "Nên làm:" line. It collects
		// the descriptive opening lines and picks out the header on the way.
		for(Iterator i = lines.iterator(); i.hasNext(); ) {
			String line = (String)(i.next());
			// The colon is what tells the labelled line apart from the title line, which starts
			// "Sao " with a space. For "Sao: Giác", substring(4) gives " Giác" and trim leaves
			// "Giác". There is no continue here, so the labelled line is also copied into
			// summaryLines by the add below.
			if(line.startsWith("Sao:")) {
				reading.header = line.substring(4).trim();
			}
			// The line loses the label and the character after it; the other two stripped labels
			// are cut the same way, at label length plus one. The break stops the pass before the
			// add below, so this line goes only to detailLines and nothing after it reaches
			// summaryLines. An entry with no such line would push every line, verse included, into
			// the summary.
			if(line.startsWith("Nên làm:")) {
				reading.detailLines.add(line.substring(9));
				break;
			}
			// Every line before the "Nên làm:" line is kept verbatim, whatever its label. For
			// entry 0 that is six lines, from the title "Sao Giác Mộc Giao" through the "(Bình
			// tú)" line. Entries with a missing or differently spelled descriptive line just give
			// a shorter or different summary.
			reading.summaryLines.add(line);
		}
		// The second pass restarts from the top of the entry. It only looks for the first "Kiêng
		// cữ:" line, and it does not depend on where the first pass stopped.
		for(Iterator i = lines.iterator(); i.hasNext(); ) {
			String line = (String)(i.next());
			if(line.startsWith("Kiêng cữ:")) {
				// Only that one line is taken, stripped of its label. In the shown data each entry
				// keeps its avoid-list on a single line, so noteLines ends up with one element
				// when the label is present.
				reading.noteLines.add(line.substring(10));
				break;
			}
		}
		// seen marks that the exceptions label has been passed. seen2 is only read by the fourth
		// pass and marks that the "*" line has been reached.
		boolean seen = false;
		boolean seen2 = false;
		// The third pass collects the exceptions block. This is the labelled line plus every
		// unlabelled line after it, up to the "*" marker.
		for(Iterator i = lines.iterator(); i.hasNext(); ) {
			String line = (String)(i.next());
			// The labelled line goes in without its label. The continue skips the "*" check and
			// the plain add below, so this line is not also added a second time unstripped.
			if(line.startsWith("Ngoại lệ:")) {
				reading.tipLines.add(line.substring(10));
				seen = true;
				continue;
			}
			// This check runs before the add, so the "*" marker and the verse after it never reach
			// tipLines. If "Ngoại lệ:" is absent, seen stays false, nothing is added, and the pass
			// ends here with tipLines empty.
			if(line.equals("*")) break; 
			// These are continuation lines between the label and the "*". For entry 0 that makes
			// three tip lines: the stripped labelled line plus the two "Sao Giác trúng ngày"
			// lines. Entry 1 gives two tip lines, and the Khuê entry gives five.
			if(seen) reading.tipLines.add(line);
		}
		// The fourth pass copies the closing block. This is everything from the "*" marker to the
		// end of the entry.
		for(Iterator i = lines.iterator(); i.hasNext(); ) {
			String line = (String)(i.next());
			// seen2 is set before the add on the same line, so the "*" itself becomes the first
			// footer element. Entry 0 therefore gives eight footer lines: the marker and seven
			// verse lines. If a second "*" appeared, it and everything after it would also land in
			// the footer.
			if(line.equals("*")) seen2 = true;
			if(seen2) reading.footerLines.add(line);
		}
		// Lines between the header and the "Nên làm:" line land only in summaryLines. Lines after
		// "Kiêng cữ:" and before "Ngoại lệ:" are not collected by any of the four passes.
		return reading;
	}

	// Groups the raw lines into entries, each terminated by a dashed separator line.
	public static synchronized List getEntries() {
		// The null test and the build run under the class lock taken by synchronized. Only the
		// first caller parses the raw lines; later callers get the same list object back.
		if(cache==null) {
			// The list is assigned to the field before it is filled. This is why the whole build
			// has to stay inside the synchronized method, so that no other thread can see a
			// half-filled cache through getEntries.
			cache = new ArrayList();
			// buffer is null between entries. That way a separator at the very start, or two
			// separators in a row, produce no empty entry.
			List buffer = null;
			for(Iterator i = buildRawLines().iterator(); i.hasNext(); ) {
				String line = (String)(i.next());
				// The match is on the exact 32-dash string. A line with a different dash count or
				// extra spaces would not close the entry; it would be stored as an ordinary line
				// inside it.
				if(line.equals("--------------------------------")) {
					// An entry is committed only when its closing separator is read. Any lines
					// after the last separator are gathered into a buffer that is never added, so
					// every block in the raw data must end with a separator to be kept.
					if(buffer!=null) cache.add(buffer);
					buffer = null;
					continue;
				}
				// The first non-separator line after a break opens a new entry. Entry positions
				// follow the order of the blocks in buildRawLines, so the 28 dashed lines there
				// give indices 0 to 27.
				if(buffer==null) buffer = new ArrayList();
				buffer.add(line);
			}
		}
		// The live cached list is returned, not a copy. Entry lists obtained here are the same
		// objects getMansion parses.
		return cache;
	}

	/**
	 * This is called from getEntries only, during the one-time build, so the list is constructed
	 * once per class load. It returns the raw text in a fixed order: 28 blocks, each closed by a
	 * dashed separator.
	 */
	private static List buildRawLines() {
		// An ArrayList keeps the insertion order. getEntries relies on that order to group lines
		// into entries, and getMansion relies on it to tell which lines come before or after each
		// label.
		List result = new ArrayList();
		// Block 0. Each block follows the same layout: a title, a "Sao:" line, descriptive lines,
		// the "Nên làm:", "Kiêng cữ:" and "Ngoại lệ:" lines, any exception continuations, a lone
		// "*", then verse lines.
		result.add("Sao Giác Mộc Giao");
		result.add("Sao: Giác");
		result.add("Hành: Mộc");
		result.add("Động vật: Giao (Thuồng luồng)");
		result.add("Giác Mộc Giao: Đặng Vũ: tốt");
		result.add("(Bình tú) Tương tinh con Giao Long, chủ trị ngày thứ 5");
		result.add("Nên làm: Tạo tác mọi việc đều đặng vinh xương, tấn lợi. Hôn nhân gả cưới sanh con quý. Công danh khoa cử đỗ đạt cao.");
		result.add("Kiêng cữ: Chôn cất hoạn nạn ba năm. Sửa chữ hay xây đắp mộ phần ắt có người chết. Sanh còn ngày này có sao Giác khó nuôi, nên lấy tên Sao mà đặt cho con mới an toàn. Dùng tên của sau năm hay của tháng cũng được.");
		// This labelled line and the next two unlabelled lines make up block 0's tipLines. The
		// continuation lines carry no label, so they are picked up only because they come between
		// this label and the "*".
		result.add("Ngoại lệ: Sao Giác trúng ngày Dần là Đăng Viên được ngôi cao cả, mọi sự tốt đẹp.");
		result.add("Sao Giác trúng ngày Ngọ là Phục Đoạn Sát: rất kỵ chôn cất, xuất hành, thừa kế, chia lãnh gia tài, khởi công lò nhuộm lò gốm. Nhưng nên xây tường, lấp hang lỗ, làm cầu tiêu, kết dứt điều hung hại.");
		result.add("Sao Giác trúng ngày Sóc là Diệt Một Nhật: Đại kỵ đi thuyền và cũng không nên làm rượu, lập lò nhuộm lò gốm, vào làm hành chính, thừa kế.");
		// The marker has to be exactly "*". It ends the tip section, starts the footer in
		// getMansion, and is itself kept as the first footer line.
		result.add("*");
		result.add("Giác tinh tọa tác chủ vinh xương,");
		result.add("Ngoại tiến điền tài cập nữ lang, Giá thú hôn nhân sinh quý tử.");
		result.add("Văn nhân cập đệ kiến Quân vương.");
		result.add("Duy hữu táng mai bất khả dụng,");
		result.add("Tam niên chi hậu, chủ ôn đậu,");
		result.add("Khởi công tu trúc phần mộ địa,");
		result.add("Đường tiền lập kiến chủ nhân vong.");
		// This closes block 0 and commits it as entry 0. Without it, the following lines would be
		// appended to the same entry.
		result.add("--------------------------------");
		// Block 1 is returned by getMansion(1). Its descriptive lines use "Ngũ hành:" where block
		// 0 used "Hành:". That makes no difference, since those lines are copied into the summary
		// without being read.
		result.add("Sao Cang Kim Long");
		result.add("Sao: Cang");
		result.add("Ngũ hành: Kim");
		result.add("Động vật: Long (Rồng)");
		result.add("Cang Kim Long: Ngô Hán: xấu");
		result.add("(Hung Tú) Tướng tinh con Rồng, chủ trị ngày thứ 6.");
		result.add("Nên làm: cắt may áo màn (sẽ có lộc ăn).");
		result.add("Kiêng cữ: Chôn cất bị Trùng tang. Cưới gả e rằng phòng không giá lạnh. Tranh đấu kiện tụng lâm bại. Khởi dựng nhà cửa thì con đầu dễ gặp nạn. 10 hoặc 100 ngày sau thì gặp họa, rồi dần dần tiêu hết ruộng đất, nếu làm quan bị cách chức. Sao Cang thuộc Thất Sát Tinh, sinh con nhằm ngày này ắt khó nuôi. Nên lấy tên của Sao mà đặng cho nó thì yên lành.");
		result.add("Ngoại lệ: Sao Cang nhằm ngày Rằm là Diệt Một Nhật: không nên làm rượu, lập lò gốm lò nhuộm, vào làm hành chính, thừa kế sự nghiệp, đại kỵ đi thuyền (vì Diệt Một có nghĩa là chìm mất).");
		// This is an unlabelled exception continuation, so it becomes block 1's second tip line.
		// It starts "Sao " with no colon, and it sits after the "Nên làm:" line, where the header
		// check never looks.
		result.add("Sao Cang trúng ngày Hợi, Mão, Mùi trăm việc đều tốt, nhất là ngày Mùi.");
		result.add("*");
		result.add("Cang tinh tạo tác Trưởng phòng đường,");
		result.add("Thập nhật chi trung chủ hữu ương,");
		result.add("Điền địa tiêu ma, quan thất chức,");
		result.add("Đầu quân định thị hổ lang thương.");
		result.add("Giá thú hôn nhân dụng thử nhật,");
		result.add("Nhi tôn, Tân phụ chủ không phòng,");
		result.add("Mai táng nhược hoàn phùng thử nhật,");
		result.add("Đương thời tai họa, chủ trùng tang.");
		result.add("--------------------------------");
		result.add("Sao Đê Thổ Lạc");
		result.add("Sao: Đê");
		result.add("Ngũ hành: Thổ");
		result.add("Động vật: Lạc (Lạc đà)");
		result.add("Đê Thổ Lạc: Giả phục: xấu");
		result.add("(Hung Tú) Tướng tinh con Lạc Đà, chủ trị ngày thứ 7");
		result.add("Nên làm: Sao Đê Đại Hung, không có việc nào hợp với ngày này.");
		result.add("Kiêng cữ: Đại kỵ khởi công xây dựng, chôn cất, cưới gả, xuất hành kỵ nhất là đường thủy, sinh con chẳng phải điềm lành nên làm Âm Đức cho nó.");
		result.add("Ngoại lệ: Sao Đê gặp ngày Thân, Tý, Thìn trăm việc đều tốt, nhưng Thìn là tốt hơn hết vì sao Đê đăng viên tại Thìn.");
		result.add("*");
		result.add("Đê tinh tạo tác chủ tai hung,");
		result.add("Phí tận điền viên, thương khố không,");
		result.add("Mai táng bất khả dụng thử nhật,");
		result.add("Huyền thằng, điếu khả, hòa trùng trùng.");
		result.add("Nhược thị hôn nhân ly biệt tán,");
		result.add("Dạ chiêu lãng tử nhập phòng trung.");
		result.add("Hành thuyền tắc định tạo hướng một,");
		result.add("Cánh sinh lung ách, tử tôn cùng.");
		result.add("--------------------------------");
		result.add("Sao Phòng Nhật Thổ");
		result.add("Sao: Phòng");
		result.add("Ngũ hành: Thái dương");
		result.add("Động vật: Thố (Thỏ)");
		result.add("Phòng Nhật Thố: Cảnh Yêm: tốt");
		result.add("(Kiết Tú) Tướng tinh con thỏ, chủ trị ngày Chủ nhật.");
		result.add("Nên làm: Khởi công tạo tác mọi việc đều tốt, nhất là xây dựng nhà, chôn cất, cưới gả, xuất hành, đi thuyền, mưu sự, cắt áo.");
		result.add("Kiêng cữ: Sao Phòng là Đại Kiết Tinh, không kỵ việc gì cả.");
		result.add("Ngoại lệ: Sao Phòng gặp ngày Đinh Sửu và Tân Sửu đều tốt, ngày Dậu càng tốt hơn, vì sao Phòng đăng viên tại Dậu.");
		result.add("Trong 6 ngày Kỷ Tị, Đinh Tị, Kỷ Dậu, Quý Dậu, Đinh Sửu, Tân Sửu thì sao Phòng vẫn tốt với các việc khác, ngoại trừ chôn cất là rất kỵ.");
		result.add("Sao Phòng nhằm ngày Tị là Phục Đoạn Sát: không nên chôn cất, xuất hành, thừa kế, chia gia tài, khởi công làm lò nhuộm, lò gốm. Nhưng nên tiến hành xây tường, lấp hang lỗ, làm cầu tiêu, kết dứt điều hung hại.");
		result.add("*");
		result.add("Phòng tinh tạo tác điền viên tiến,");
		result.add("Huyết tài ngưu mã biến sơn cương,");
		result.add("Cánh chiêu ngoại xứ điền trang trạch,");
		result.add("Vinh hoa cao quý, phúc thọ khang.");
		result.add("Mai táng nhược nhiên phùng thử nhật,");
		result.add("Cao quan tiến chức bái Quân vượng.");
		result.add("Giá thú: Thường nga quy Nguyệt điện,");
		result.add("Tam niên bào tử chế triều đường.");
		result.add("--------------------------------");
		result.add("Sao Tâm Nguyệt Hồ");
		result.add("Sao: Tâm");
		result.add("Ngũ hành: Thái âm");
		result.add("Đồng vật: Hồ (Chồn)");
		result.add("Tâm Nguyệt Hồ: Khấu Tuân: xấu");
		result.add("(Hung tú) Tướng tinh con chồn, chủ trị ngày thứ 2.");
		result.add("Nên làm: Làm bất cứ việc gì cũng không hợp với sao Hung tú này.");
		result.add("Kiêng cữ: Khởi công tạo tác việc gì cũng không khỏi hại, nhất là xây cất, cưới gả, chôn cất, đóng giường, lót giường, tranh tụng.");
		result.add("Ngoại lệ: Sao Tâm gặp ngày Dần rất tốt, có thể tiến hành làm các việc nhỏ bình thường.");
		result.add("*");
		result.add("Tâm tinh tạo tác đi vi hung,");
		result.add("Cánh tao hình tụng, ngục tù trung,");
		result.add("Ngỗ nghịch quan phi, điền trạch thoái,");
		result.add("Mai táng tốt bộc tử tương tòng.");
		result.add("Hôn nhân nhược thị phùng thử nhật,");
		result.add("Tử tử nhi vong tự mãn hung.");
		result.add("Tam niêm chi nội liên tạo họa,");
		result.add("Sự sự giáo quân một thủy chung.");
		result.add("--------------------------------");
		result.add("Sao Vĩ Hỏa Hổ");
		result.add("Sao: Vĩ");
		result.add("Ngũ hành: Hỏa");
		result.add("Động vật: Hổ");
		result.add("Vĩ Hỏa Hổ: Sầm Bành: tốt");
		result.add("(Kiết Tú) tướng tinh con cọp, chủ trị ngày thứ 3.");
		result.add("Nên làm: Mọi việc đều tốt, tốt nhất là các vụ khởi tạo, chôn cất, cưới gả, xây cất, đào ao giếng, khai mương rạch, các vụ thủy lợi, khai trương, dọn cỏ phá đất.");
		result.add("Kiêng cữ: Đóng giường, lót giường, đi thuyền.");
		result.add("Ngoại lệ: Sao Vĩ gặp ngày Hợi, Mão, Mùi kỵ chôn cất. Tại ngày Mùi là vị trí Hãm Địa của sao Vĩ. Tại ngày Kỷ Mão rất xấu, còn các ngày Mão khác có thể tạm dùng được.");
		result.add("*");
		result.add("Vĩ tinh tạo tác đắc thiên ân,");
		result.add("Phú quý, vinh hoa, phúc thọ ninh,");
		result.add("Chiêu tài tiến bảo, tiến điền địa,");
		result.add("Hòa hợp hôn nhân, quý tử tôn.");
		result.add("Mai táng nhược năng y thử nhật,");
		result.add("Nam thanh, nữ chính, tử tôn hưng.");
		result.add("Khai môn, phóng thủy, chiêu điền địa,");
		result.add("Đại đại công hầu, viễn bá danh.");
		result.add("--------------------------------");
		result.add("Sao Cơ Thủy Báo");
		result.add("Sao: Cơ");
		result.add("Ngũ hành: Thủy");
		result.add("Động vật: Báo (Beo)");
		result.add("Cơ Thủy Báo: Phùng Dị: tốt");
		result.add("(Kiết Tú) Tướng tinh con Beo, chủ trị ngày thứ 4.");
		result.add("Nên làm: Khởi tạo trăm việc đều tốt, tốt nhất là chôn cất, tu bổ mồ mả, trổ cửa, khai trương, xuất hành, các việc thủy lợi (như tháo nước, đào kênh, khai thông mương rãnh,…)");
		result.add("Kiêng cữ: Đóng giường, lót giường, đi thuyền.");
		result.add("Ngoại lệ: Sao Cơ gặp ngày Thân, Tý, Thìn trăm việc đều kỵ. Gặp ngày Thìn sao Cơ đăng viên lẽ ra rất tốt nhưng phạm Phục Đoạn. Phạm Phục Đoàn thì kỵ chôn cất, xuất hành, các việc thừa kế, chia gia tài, khởi công làm lò nhuộm gốm; Nhưng nên tiến hành xây tường, lấp hang lỗ, làm cầu tiêu, kết dứt điều hung hại.");
		result.add("*");
		result.add("Cơ tinh tạo tác chủ cao cường,");
		result.add("Tuế tuế niên niên đại cát xương,");
		result.add("Mai táng, tu phần đại cát lợi,");
		result.add("Điền tàm, ngưu mã biến sơn cương.");
		result.add("Khai môn, phóng thủy chiêu tài cốc,");
		result.add("Khiếp mãn kim ngân, cốc mãn thương.");
		result.add("Phúc ấm cao quan gia lộc vị,");
		result.add("Lục thân phong lộc, phúc an khang.");
		result.add("--------------------------------");
		result.add("Sao Đẩu Mộc Giải");
		result.add("Sao: Đẩu");
		result.add("Ngũ hành: Mộc");
		result.add("Động vật: Giải (con cua)");
		result.add("Đẩu Mộc Giải: Tống Hữu: tốt");
		result.add("(Kiết Tú) Tướng tinh con cua, chủ trị ngày thứ 5.");
		result.add("Nên làm: Khởi tạo trăm việc đều tốt, tốt nhất là xây đắp hay sửa chữa phần mộ, trổ cửa, tháo nước, các việc thủy lợi, may áo, kinh doanh, giao dịch, mưu cầu công danh.");
		result.add("Kiêng cữ: Rất kỵ đi thuyền. Con sinh vào ngày này nên đặt tên là Đẩu, Giải, Trại hoặc lấy tên Sao của năm hay tháng thì mới dễ nuôi.");
		result.add("Ngoại lệ: Sao Đẩu gặp ngày Tị mất sức, gặp ngày Dậu tốt. Gặp ngày Sửu đăng viên rất tốt nhưng lại phạm Phục Đoạn. Phạm Phục Đoạn thì kỵ chôn cất, xuất hành, thừa kế, chia gia tài, khởi công làm lò nhuộm lò gốm; Nhưng nên tiến hành xây tường, lấp hang lỗ, làm cầu tiêu, kết dứt điều hung hại.");
		result.add("*");
		result.add("Đẩu tinh tạo tác chủ chiêu tài,");
		result.add("Văn vũ quan viên vị đỉnh thai,");
		result.add("Điền trạch tiền tài thiên vạn tiến,");
		result.add("Phần doanh tu trúc, phú quý lai.");
		result.add("Khai môn, phóng thủy, chiêu ngưu mã,");
		result.add("Vượng tài nam nữ chủ hòa hài,");
		result.add("Ngộ thử cát tinh lai chiến hộ,");
		result.add("Thời chi phúc khánh, vĩnh vô tai.");
		result.add("--------------------------------");
		result.add("Sao Ngưu Kim Ngưu");
		result.add("Sao: Ngưu");
		result.add("Ngũ hành: Kim");
		result.add("Động vật: Ngưu (Trâu)");
		result.add("Ngưu Kim Ngưu: Sái Tuân: xấu");
		result.add("(Hung Tú) Tướng tinh con trâu, chủ trị ngày thứ 6.");
		result.add("Nên làm: Đi thuyền, may áo.");
		result.add("Kiêng cữ: Khởi công tạo tác việc gì cũng hung hại, nhất là xây cất nhà, dựng trại, cưới gả, trổ cửa, làm thủy lợi, nuôi tằm, gieo cấy, khai khẩn, khai trương, xuất hành đường bộ.");
		result.add("Ngoại lệ: Sao Ngưu gặp ngày Ngọ đăng viên rất tốt. Ngày Tuất yên lành. Ngày Dần là Tuyệt Nhật, không nên làm việc gì, riêng ngày Nhâm Dần thì tạm được.");
		result.add("Sao Ngưu gặp trúng ngày 14 âm lịch là Diệt Một Sát, không nên làm rượu, lập lò nhuộm lò gốm, vào làm hành chính, thừa kế sự nghiệp, kỵ nhất là đi thuyền.");
		// This is the third continuation after the "Ngoại lệ:" label of this block. Together with
		// the labelled line, the block has four tip lines before the "*" that follows.
		result.add("Sau Ngưu là một trong thất sát tinh, sinh con khó nuôi, nên lấy tên Sao của năm, tháng hay ngày mà đặt tên cho trẻ và làm việc Âm Đức ngay trong tháng sinh mới mong nuôi khôn lớn được.");
		result.add("*");
		result.add("Ngưu tinh tạo tác chủ tai nguy,");
		result.add("Cửu hoành tam tai bất khả thôi,");
		result.add("Gia trạch bất an, nhân khẩu thoái,");
		result.add("Điền tàm bất lợi, chủ nhân suy.");
		result.add("Giá thú hôn nhân giai tự tổn,");
		result.add("Kim ngân tài cốc tiệm vô chi.");
		result.add("Nhược thị khai môn, tính phóng thủy,");
		result.add("Ngưu trư dương mã diệc thương bi.");
		result.add("--------------------------------");
		result.add("Sao Nữ Thổ Bức");
		result.add("Sao: Nữ");
		result.add("Ngũ hành: Thổ");
		result.add("Động vật: Bức (con dơi)");
		result.add("Nữ Thổ Bức: Cảnh Đan: xấu");
		result.add("(Hung Tú) Tướng tinh con dơi, chủ trị ngày thứ 7.");
		result.add("Nên làm: Kết màn, may áo.");
		result.add("Kiêng cữ: Khởi công tạo tác trăm việc đều có hại, xấu nhất là trổ cửa, khơi đường tháo nước, chôn cất, đầu đơn kiện cáo.");
		result.add("Ngoại lệ: Sao Nữ gặp ngày Hợi, Mão, Mùi được gọi là đường cùng. Ngày Quý Hợi cùng cực đúng mức vì là ngày chót của 60 Hoa giáp. Ngày Hợi tuy Sao Nữ đặng viên song cũng không nên tiến hành làm việc gì.");
		result.add("Ngày Mão là Phục Đoạn Sát, rất kỵ chôn cất, xuất hành, thừa kế sự nghiệp, chia gia tài, khởi công làm lò nhuộm, là gốm; nhưng nên xây tường, lấp hang lỗ, làm cầu tiêu, kết dứt điều hung hại.");
		result.add("*");
		result.add("Nữ tinh tạo tác tổn bà nương,");
		result.add("Huynh đệ tương hiềm tựa hổ lang,");
		result.add("Mai táng sinh tài phùng quỷ quái,");
		result.add("Điên tà tật bệnh cánh ôn hoàng.");
		result.add("Vi sự đáo quan, tài thất tán,");
		result.add("Tả lị lưu liên bất khả đương.");
		result.add("Khai môn, phóng thủy phùng thử nhật,");
		result.add("Toàn gia tán bại, chủ ly hương.");
		result.add("--------------------------------");
		result.add("Sao Hư Nhật Thử");
		result.add("Sao: Hư");
		result.add("Ngũ hành: Thái dương");
		result.add("Động vật: Thử (con chuột)");
		result.add("Hư Nhật Thử: Cái duyên: xấu");
		result.add("(Hung Tú) Tướng tinh con chuột, chủ trị ngày chủ nhật.");
		result.add("Nên làm: Sao Hư có nghĩa là hư hoại, không có việc gì hợp với ngày có sao Hư.");
		result.add("Kiêng cữ: Khởi công tạo tác trăm việc đều không may, nhất là xây cất nhà cửa, cưới gả, khai trương, trổ cửa, tháo nước, đào kênh rạch.");
		result.add("Ngoại lệ: Sao Hư gặp ngày Thân, Tý, Thìn đều tốt, tại ngày Thìn đắc địa tốt nhất. Hợp với 6 ngày Giáp Tý, Canh Tý, Mậu Thân, Canh Thân, Bính Thân, Bính Thìn, Mậu Thìn có thể động sự. Trừ ngày Mậu Thìn, còn 5 ngày kia kỵ chôn cất.");
		result.add("Gặp ngày Tý thì sao Hư đăng viên rất tốt, nhưng lại phạm Phục Đoạn Sát: Kỵ chôn cất, xuất hành, thừa kế, chia gia tài sự nghiệp, kời công lò nhuộm lò gốm. nhưng nên tiến hành xây tường, lấp hang lỗ, làm cầu tiêu, kết dứt điều hung hại.");
		// This is the last continuation of this block's exceptions. The block has four tip lines
		// in total, one labelled and three plain, ending just before the "*".
		result.add("Gặp Huyền Nhật là những ngày 7, 8, 22, 23 âm lịch thì sao Hư phạm Diệt Một: Không nên làm rượu, lập lò gốm lò nhuộm, vào làm hành chính, thừa kế, kỵ nhất là đi thuyền không tránh khỏi rủi ro.");
		result.add("*");
		result.add("Hư tinh tạo tác chủ tai ương,");
		result.add("Nam nữ cô miên bất nhất song,");
		result.add("Nội loan phong thanh vô lễ tiết,");
		result.add("Nhi tôn, tức phụ bạn nhân sàng,");
		result.add("Khai môn, phóng thủy chiêu tai họa,");
		result.add("Hổ giảo, xà thương cập tốt vong.");
		result.add("Tam tam ngũ ngũ liên niên bệnh,");
		result.add("Gia phá, nhân vong, bất khả đương.");
		result.add("--------------------------------");
		result.add("Sao Nguy Nguyệt Yến");
		result.add("Sao: Nguy");
		result.add("Ngũ hành: Thái âm");
		result.add("Động vật: Yến (chim én)");
		result.add("Nguy Nguyệt Yến: Kiên Đàm: xấu");
		result.add("(Bình Tú) Tướng tinh con chim én, chủ trị ngày thứ 2.");
		result.add("Nên làm: Chôn cất rất tốt, lót giường bình yên.");
		result.add("Kiêng cữ: Dựng nhà, trổ cửa, tháo nước, đào mương rạch, đi thuyền.");
		result.add("Ngoại lệ: Sao Nguy vào ngày Tị, Dậu, Sửu trăm việc đều tốt, ngày Dậu là tốt nhất. Ngày Sửu sao Nguy đăng viên: tạo tác sự việc được quý hiển.");
		result.add("*");
		result.add("Nguy tinh bất khả tạo cao đường,");
		result.add("Tự điếu, tao hình kiến huyết quang");
		result.add("Tam tuế hài nhi tao thủy ách,");
		result.add("Hậu sinh xuất ngoại bất hoàn lương.");
		result.add("Mai táng nhược hoàn phùng thử nhật,");
		result.add("Chu niên bách nhật ngọa cao sàng,");
		result.add("Khai môn, phóng thủy tạo hình trượng,");
		result.add("Tam niên ngũ tái diệc bi thương.");
		result.add("--------------------------------");
		result.add("Sao Thất Hỏa Trư");
		result.add("Sao: Thất");
		result.add("Ngũ hành: Hỏa");
		result.add("Động vật: Trư (con heo)");
		result.add("Thất Hỏa Trư: Cảnh Thuần: tốt");
		result.add("(Kiết Tú) Tướng tinh con heo, chủ trị ngày thứ 3.");
		result.add("Nên làm: Khởi công trăm việc đều tốt. Tốt nhất là xây cất nhà cửa, cưới gả, chôn cất, trổ cửa, tháo nước, các việc thủy lợi, đi thuyền.");
		result.add("Kiêng cữ: Sao Thất đại kiết không có việc gì phải kiêng cữ.");
		result.add("Ngoại lệ: Sao Thất gặp ngày Dần, Ngọ, Tuất nói chung đều tốt, ngày Ngọ đăng viên rất hiển đạt.");
		result.add("Ba ngày Bính Dần, Nhâm Dần, Giáp Ngọ rất tốt, nên xây dựng và chôn cất, song những ngày Dần khác không tốt. Vì sao Thất gặp ngày Dần là phạm Phục Đoạn Sát.");
		result.add("*");
		result.add("Thất tinh tạo tác tiến điền ngưu,");
		result.add("Nhi tôn đại đại cận quân hầu,");
		result.add("Phú quý vinh hoa thiên thượng chỉ,");
		result.add("Thọ như Bành tổ nhập thiên thu.");
		result.add("Khai môn, phóng thủy chiêu tài bạch,");
		result.add("Hòa hợp hôn nhân sinh quý nhi.");
		result.add("Mai táng nhược năng y thử nhật,");
		result.add("Môn đình hưng vượng, Phúc vô ưu!");
		result.add("--------------------------------");
		result.add("Sao Bích Thủy Du");
		result.add("Sao: Bích");
		result.add("Ngũ hành: Thủy");
		result.add("Động vật: Du");
		result.add("Bích Thủy Du: Tang Cung: tốt");
		result.add("(Kiết Tú) Tướng tinh con rái cả, chủ trị ngày thứ 4.");
		result.add("Nên làm: Khởi công tạo tác việc gì cũng tốt. Tốt nhất là xây cất nhà, cưới gả, chôn cất, trổ cửa, dựng cửa, tháo nước, các vụ thủy lợi, chặt có phá đát, cắt áo thêu áo, khai trương, xuất hành, làm việc thiện ắt thiện quả tới mau hơn.");
		result.add("Kiêng cữ: Sao Bích toàn kiết, không có việc gì phải kiêng cữ.");
		result.add("Ngoại lệ: Sao Bích gặp ngày Hợi, Mão, Mùi trăm việc đều kỵ, nhất là trong mùa Đông. Riêng ngày Hợi, sao Bích đăng viên nhưng phạm Phục Đoạn Sát.");
		result.add("*");
		result.add("Bích tinh tạo tác tiến trang điền");
		result.add("Ti tâm đại thục phúc thao thiên,");
		result.add("Nô tỳ tự lai, nhân khẩu tiến,");
		result.add("Khai môn, phóng thủy xuất anh hiền,");
		result.add("Mai táng chiêu tài, quan phẩm tiến,");
		result.add("Gia trung chủ sự lạc thao nhiên");
		result.add("Hôn nhân cát lợi sinh quý tử,");
		result.add("Tảo bá thanh danh khán tổ tiên.");
		result.add("--------------------------------");
		result.add("Sao Khuê Mộc Lang");
		result.add("Sao: Khuê");
		result.add("Ngũ hành: Mộc");
		result.add("Động vật: Lang (Sói)");
		result.add("Khuê Mộc Lang; Mã Vũ: xấu");
		result.add("(Bình Tú) Tướng tinh con sói, chủ trị ngày thứ 5.");
		result.add("Nên làm: Tạo dựng nhà phòng, nhập học, ra đi cầu công danh, cắt áo.");
		result.add("Kiêng cữ: Chôn cất, khai trương, trổ cửa dựng cửa, khai thông đường nước, đào ao móc giếng, thưa kiện, đóng giường lót giường.");
		// This block has four continuation lines after its labelled exception line, so getMansion
		// returns five tipLines for it.
		result.add("Ngoại lệ: Sao Khuê là một trong Thất Sát Tinh, nếu đẻ con nhằm ngày này thì nên lấy tên Sao Khuê hay lấy tên Sao của năm tháng mà đặt cho trẻ dễ nuôi.");
		result.add("Sao Khuê hãm địa tại ngày Thân: văn khoa thất bại");
		result.add("Tại ngày Ngọ là chỗ Tuyệt Sanh, mưu sự đắc lợi, nhất là ngày Canh Ngọ.");
		result.add("Tại ngày Thìn tốt vừa vừa.");
		result.add("Tại ngày Thân sao Khuê đăng viên: tiến thân danh");
		result.add("*");
		result.add("Khuê tinh tạo tác đăng trinh tường,");
		result.add("Gia hạ vinh đoài đại cát xương,");
		result.add("Nhược thị táng mai âm tốt tử,");
		result.add("Đương niên định chủ lưỡng tam tang.");
		result.add("Khán khán vận kim, hình thương đáo,");
		result.add("Trùng trùng quan sự, chủ ôn hoàng.");
		result.add("Khai môn phóng thủy chiêu tai họa,");
		result.add("Tam niên lưỡng thứ tổn nhi lang.");
		result.add("--------------------------------");
		result.add("Sao Lâu Kim Cẩu");
		result.add("Sao: Lâu");
		result.add("Ngũ hành: Kim");
		result.add("Động vật: Cẩu (con chó)");
		result.add("Lâu Kim Cẩu: Lưu Long: tốt");
		result.add("(Kiết Tú) Tướng tinh con chó, chủ trị ngày thứ 6.");
		result.add("Nên làm: Khởi công mọi việc đều tốt, tốt nhất là dự cột, cất lầu, làm dàn giáo, cưới gả, trổ cửa, dựng cửa, tháo nước hay các việc liên quan đến thủy lợi, cắt áo.");
		result.add("Kiêng cữ: Đóng giường, lót giường, đi đường thủy.");
		result.add("Ngoại lệ: Sao Lâu gặp ngày Dậu đăng viên: Tạo tác đại lợi.");
		result.add("Gặp ngày Tị gọi là Nhập Trù rất tốt. Gặp ngày Sửu tốt vừa vừa.");
		result.add("Gặp ngày cuối tháng thì sao Lâu phạm Diệt Một: rất kỵ đi thuyền, làm rượu, lập lò gốm lò nhuộm, vào làm hành chính, thừa kế sự nghiệp.");
		result.add("*");
		result.add("Lâu tinh thụ trụ, khởi môn đình,");
		result.add("Tài vượng, gia hòa, sự sự hưng,");
		result.add("Ngoài cảnh, tiền tài bách nhật tiến,");
		result.add("Nhất gia huynh đệ bá thanh danh.");
		result.add("Hôn nhân tiến ích, sinh quý tử,");
		result.add("Ngọc bạch kim lang tương mãn doanh,");
		result.add("Phóng thủy, khai môn giai cát lợi,");
		result.add("Nam vinh, nữ quý, thọ khang ninh.");
		result.add("--------------------------------");
		result.add("Sao Vị Thổ Trĩ");
		result.add("Sao: Vị");
		result.add("Ngũ hành: Thổ");
		result.add("Động vật: Trĩ (chim trĩ)");
		result.add("Vị Thổ Trĩ: Ô thành: tốt");
		result.add("(Kiết Tú) Tướng tinh con chim trĩ, chủ trị ngày thứ 7");
		result.add("Nên làm: Khởi công tạo tác việc gì cũng lợi. Tốt nhất là xây cất, cưới gả, chôn cất, dọn có phá đất, gieo trồng, lấy giống.");
		result.add("Kiêng cữ: Đi thuyền.");
		result.add("Ngoại lệ: Sao Vị mất chí khí tại ngày Dần, nhất là ngày Mậu Dần, rất hung, không nên cưới gả, xây cất nhà cửa.");
		result.add("Gặp ngày Tuất sao Vị đăng viên nên mưu cầu công danh, nhưng cũng phạm Phục Đoạn, do đó ngày này nên kỵ chôn cất, xuất hành, cưới gả, xây cất,…");
		result.add("*");
		result.add("Vị tinh tạo tác sự như hà,");
		result.add("Phú quý, vinh hoa, hỷ khí đa,");
		result.add("Mai táng tiên lâm quan lộc vị,");
		result.add("Tai tai, cửu họa bất phùng tha.");
		result.add("Hôn nhân ngộ thử gia phú quý,");
		result.add("Phu thê tề mi, vĩnh bảo hòa,");
		result.add("Tòng thử môn đinh sinh cát khánh,");
		result.add("Nhi tôn đại đại bảo kim pha.");
		result.add("--------------------------------");
		result.add("Sao Mão Nhật Kê");
		result.add("Sao: Mão");
		result.add("Ngũ hành: Thái dương");
		result.add("Động vật: Kê (con gà)");
		result.add("Mão Nhật Kê: Vương Lương: xấu");
		result.add("(Hung Tú) Tướng tinh con gà, chủ trị ngày chủ nhật.");
		result.add("Nên làm: Xây dựng, tạo tác.");
		result.add("Kiêng cữ: Chôn cất (đại kỵ), cưới gả, trổ cửa dựng cửa, khai ngòi phóng thủy, khai trương, xuất hành, đóng giường lót giường. Các việc khác cũng không hay.");
		result.add("Ngoại lệ: Sao Mão gặp ngày Mùi mất chí khí.");
		result.add("Gặp ngày Ất Mão và Đinh Mão tốt, ngày Mão đăng viên cưới gả tốt, nhưng ngày Quý Mão tạo tác mất tiền của.");
		// This is the third tip line of its block. The "*" comes next, so it is the last line the
		// third pass collects here.
		result.add("Hợp với 8 ngày: Ất Mão, Đinh Mão, Tân Mão, Ất Mùi, Đinh Mùi, Tân Mùi, Ất Hợi, Tân Hợi.");
		result.add("*");
		result.add("Mão tinh tạo tác tiến điền ngưu,");
		result.add("Mai táng quan tai bất đắc hưu,");
		result.add("Trung tang nhị nhật, tam nhân tử,");
		result.add("Mại tận điền viên, bất năng lưu.");
		result.add("Khai môn, phóng thủy chiêu tai họa,");
		result.add("Tam tuế hài nhi bạch liễu đầu,");
		result.add("Hôn nhân bất khả phùng nhật thử,");
		result.add("Tử việt sinh ly thật khả sầu.");
		result.add("--------------------------------");
		result.add("Sao Tất Nguyệt Ô");
		result.add("Sao: Tất");
		result.add("Ngũ hành: Thái âm");
		result.add("Động vật: Ô (con quạ)");
		result.add("Tất Nguyệt Ô: Trần Tuất: tốt");
		result.add("(Kiết Tú) Tướng tinh con quạ, chủ trị ngày thứ 2.");
		result.add("Nên làm: Khởi công tạo tác việc gì cũng tốt. Tốt nhất là chôn cất, cưới gả, trổ cửa dựng cửa, đào kênh, tháo nước, khai mượng, móc giếng. Những việc khác cũng tốt như làm ruộng, nuôi tằm, khai trương, xuất hành, nhập học.");
		result.add("Kiêng cữ: Đi thuyền.");
		result.add("Ngoại lệ: Sao Tất gặp ngày Thân, Tý, Thìn đều tốt.");
		result.add("Gặp ngày Thân hiệu là Nguyệt Quải Khôn Sơn, trăng treo đầu núi Tây Nam, rất tốt. Lại thêm sao Tất Đăng viên ở ngày Thân, cưới gả và chôn cất là hai việc rất tốt.");
		result.add("*");
		result.add("Tất tinh tạo tác chủ quang tiền,");
		result.add("Mãi dắc điền viên hữu lật tiền");
		result.add("Mai táng thử nhật thiêm quan chức,");
		result.add("Điền tàm đại thực lai phong niên");
		result.add("Khai môn phóng thủy đa cát lật,");
		result.add("Hợp gia nhân khẩu đắc an nhiên,");
		result.add("Hôn nhân nhược năng phùng thử nhật,");
		result.add("Sinh đắc hài nhi phúc thọ toàn.");
		result.add("--------------------------------");
		result.add("Sao Chủy Hỏa Hầu");
		result.add("Sao: Chủy");
		result.add("Ngũ hành: Hỏa");
		result.add("Động vật: Hầu (Khỉ)");
		result.add("Chủy Hỏa Hầu: Phó Tuấn: xấu");
		result.add("(Hung Tú) Tướng tinh con khỉ, chủ trị ngày thứ 3.");
		result.add("Nên làm: Không có sự việc gì hợp với sau Chủy.");
		result.add("Kiêng cữ: Khởi công tạo tác việc gì cũng không tốt. Kỵ nhất là chôn cất, sửa đắp mồ mả, đóng thọ đường (đóng hòm để sẵn).");
		result.add("Ngoại lệ: Sao Chủy gặp ngày Tỵ bị đoạt khí, hung càng thêm hung.");
		result.add("Gặp ngày Dậu rất tốt, vì sao Chủy đăng viên ở Dậu, khởi động thăng tiến. Nhưng cũng phạm Phục Đoạn Sát rất kỵ chôn cất, xuất hành, thừa kế sự nghiệp, chia gia tài, khởi công làm lò nhuộm lò gốm; nhưng nên xây tượng, lấp hang lỗ, làm cầu tiêu, kết dứt điều hung hại.");
		result.add("Sao Chủy gặp ngày Sửu là đắc địa. Rất hợp với ngày Đinh Sửu và Tân Sửu, tạo tác đại lợi, chôn cất phú quý song toàn.");
		result.add("*");
		result.add("Chủy tinh tạo tác hữu đồ hình,");
		result.add("Tam niên tất đinh chủ linh đinh,");
		result.add("Mai táng tốt tư đa do thử,");
		result.add("Thủ định Dần niên tiện sát nhân.");
		result.add("Tam tang bất chỉ giai do thử,");
		result.add("Nhất nhân dược động nhị nhân thân.");
		result.add("Gia môn điền địa giai thoán bại,");
		result.add("Thương khố kim tiền hoa tác cần.");
		result.add("--------------------------------");
		result.add("Sao Sâm Thủy Viên");
		result.add("Sao: Sâm");
		result.add("Ngũ hành: Thủy");
		result.add("Động vật: Viên (con vượn)");
		result.add("Sâm Thủy Viên: Đỗ Mậu: tốt");
		result.add("(Bình Tú) Tướng tinh con vượn, chủ trị ngày thứ 4.");
		result.add("Nên làm: Khởi công tạo tác nhiều việc tốt như: xây cất nhà, dựng cửa trổ cửa, nhập học, đi thuyền, làm thủy lợi, tháo nước đào mương.");
		result.add("Kiêng cữ: Cưới gả, chôn cất, đóng giường lót giường, kết bạn.");
		result.add("Ngoại lệ: Sao Sâm gặp ngày Tuất đăng viên, cầu công danh hiển hách.");
		result.add("*");
		result.add("Sâm tinh tạo tác vượng nhân gia,");
		result.add("Văn tinh triều diệu, đại quang hoa,");
		result.add("Chỉ nhân tạo tác điền tài vượng,");
		result.add("Mai táng chiêu tật, táng hoàng sa.");
		result.add("Khai môn, phóng thủy gia quan chức,");
		result.add("Phòng phòng tôn tử kiến điền gia,");
		result.add("Hôn nhân hứa định tao hình khắc,");
		result.add("Nam nữ chiêu khai mộ lạc hoa.");
		result.add("--------------------------------");
		result.add("Sao Tỉnh Mộc Hãn");
		result.add("Sao: Tỉnh");
		result.add("Ngũ hành: Mộc");
		result.add("Động vật: Hãn");
		result.add("Tỉnh Mộc Hãn: Diêu Kỳ: tốt");
		result.add("(Bình Tú) Tướng tinh con dê trừu, chủ trị ngày thứ 5.");
		result.add("Nên làm: Tạo tác nhiều việc tốt như xây cất, trổ cửa dựng cửa, mở thông đường nước, đào mương móc giếng, nhậm chức, nhập học, đi thuyền.");
		result.add("Kiêng cữ: Chôn cất, tu bổ phần mộ, đóng thọ đường.");
		result.add("Ngoại lệ: Sao Tỉnh gặp ngày Hợi, Mão, Mùi trăm việc đều tốt. Gặp ngày Mùi là nhập Miếu, khởi động vinh quang.");
		result.add("*");
		result.add("Tỉnh tinh tạo tác vượng tàm điền,");
		result.add("Kim bảng đề danh đệ nhất tiên,");
		result.add("Mai táng, tu phòng kinh tốt tử,");
		result.add("Hốt phong tật nhập hoàng điên tuyền");
		result.add("Khai môn phóng thủy chiêu tài bạch,");
		result.add("Ngưu mã trư dương vượng mạc cát,");
		result.add("Quả phụ điền đường lai nhập trạch,");
		result.add("Nhi tôn hưng vượng hữu dư tiền.");
		result.add("--------------------------------");
		result.add("Sao Quỷ Kim Dương");
		result.add("Sao: Quỷ");
		result.add("Ngũ hành: Kim");
		result.add("Động vật: Dương (Dê)");
		result.add("Quỷ Kim Dương: Vương Phách: xấu");
		result.add("(Hung Tú) Tướng tinh con đê, chủ trị ngày thứ 6.");
		result.add("Nên làm: Chôn cất, cắt áo.");
		result.add("Kiêng cữ: Khởi tạo việc gì cũng xấu, nhất là xây cất nhà, cưới gả, trổ cửa dựng cửa, tháo nước, đào ao giếng, động đất, xây tường, dựng cột.");
		result.add("Ngoại lệ: Sao Quỷ gặp ngày Tý đăng viên thừa kế tước phong tốt, phó nhiệm may mắn.");
		result.add("Gặp ngày Thân là Phục Đoạn Sát kỵ chôn cất, xuất hành, thừa kế, chia gia tài, khởi công, lập lò gốm lò nhuộm; nhưng nên tiến hành xây tường, lấp hang lỗ, làm cầu tiêu, kết dứt điều hung hại.");
		result.add("Sao Quỷ gặp 16 âm lịch ngày Diệt Một Kỵ làm rượu, lập lò gốm lò nhuộm, vào làm hành chính, kỵ nhất đi thuyền.");
		result.add("*");
		result.add("Quỷ tinh khởi tạo tất nhân vong,");
		result.add("Đường tiền bấn kiến chủ nhân lang,");
		result.add("Mai táng thử nhật, quan lộc chí,");
		result.add("Nhi tôn đại đại cận quân vương.");
		result.add("Khai môn phóng thủy tu thương tử,");
		result.add("Hôn nhân phu thế bất cửu trường.");
		result.add("Tu thổ trúc tường thương sản nữ,");
		result.add("Thủ phù song nữ lệ uông uông.");
		result.add("--------------------------------");
		result.add("Sao Liễu Thổ Chương");
		result.add("Sao: Liễu");
		result.add("Ngũ hành: Thổ");
		// This block has no animal line. Its summary therefore has five lines instead of six,
		// while the labelled sections parse the same as in the other blocks.
		result.add("Liễu thổ chương: Nhậm Quang – Xấu");
		result.add("(Hung tú) Tướng tinh con gấu ngựa, chủ trị ngày thứ 7.");
		result.add("Nên làm: Không có việc gì hợp với sao Liễu.");
		result.add("Kiêng cữ: Khởi công tạo tác việc gì cũng hung hại. Nhất là chôn cất, xây đắp, trổ cửa, dựng cửa, tháo nước, đào ao lũy, làm thủy lợi.");
		result.add("Ngoại lệ: Sao Liễu gặp ngày Ngọ trăm việc đều tốt.");
		result.add("Gặp ngày Tị đăng viên: thừa kế và nhậm chức là hai điều tốt nhất.");
		result.add("Gặp ngày Dần, Tuất rất kỵ xây cất và chôn cất vì dẫn đến suy vi.");
		result.add("*");
		result.add("Liễu tinh tạo tác chủ tao quan,");
		result.add("Trú dạ thau nhàn bất tạm an,");
		result.add("Mai táng ông hoàng đa bệnh tử,");
		result.add("Điền viên thoái tận, thủ cô hàn,");
		result.add("Khai môn phóng thủy chiêu long hạt,");
		result.add("Yêu đà bối khúc tự cung loan");
		result.add("Canh hữu bổng hình nghi cẩn thận,");
		result.add("Phụ nhân tùy khách tẩu bất hoàn.");
		result.add("--------------------------------");
		result.add("Sao Tinh Nhật Mã");
		result.add("Sao: Tinh");
		result.add("Ngũ hành: Thái dương");
		result.add("Động vật: Mã");
		result.add("Tinh nhật mã: Lý trung: xấu");
		result.add("(Bình Tú) Tướng tinh con ngựa, chủ trị ngày chủ nhật.");
		result.add("Nên làm: Xây dựng phòng mới.");
		result.add("Kiêng cữ: Chôn cất, cưới gả, mở thông đường nước.");
		result.add("Ngoại lệ: Sao Tinh là một trong thất sát tinh, nếu sinh con nhằm ngày ngày nên lấy tên Sao đặt tên cho con trẻ để dễ nuôi, có thể lấy tên sao của năm, hay sao của tháng cũng được.");
		result.add("Sao Tinh gặp ngày Dần, Ngọ, Tuất đều tốt. Gặp ngày Thân là Đăng Giá (lên xe): xây cất tốt mà chôn cất nguy.");
		result.add("Hợp với 7 ngày: Giáp Dần, Nhâm Dân, Giáp Ngọ, Bính Ngọ, Mậu Ngọ, Bính Tuất, Canh Tuất.");
		result.add("*");
		result.add("Tinh tú nhật hảo tạo tân phòng,");
		result.add("Tiến chức gia quan cận Đế vương,");
		result.add("Bất khả mai táng tính phóng thủy,");
		result.add("Hung tinh lâm vị nữ nhân vong.");
		result.add("Sinh ly, tử biệt vô tâm luyến,");
		result.add("Tự yếu quy hưu biệt giá lang.");
		result.add("Khổng tử cứu khúc châu nan độ,");
		result.add("Phóng thủy, khai câu, thiên mệnh thương.");
		result.add("--------------------------------");
		result.add("Sao Trương Nguyệt Lộc");
		result.add("Sao: Trương");
		result.add("Ngũ hành: Thái âm");
		// Here the animal line has no colon, and no name-and-rating line follows. This only
		// changes the verbatim summary of this block, which comes to four lines.
		result.add("Động vật Lộc (con nai)");
		result.add("(Kiết Tú) Tướng tinh con nai, chủ trị ngày thứ 2.");
		result.add("Nên làm: Khởi công tạo tác trăm việc đều tốt, tốt nhất là xây cất nhà, che mái đựng hiên, trổ cực dựng cửa, cưới gả, chôn cất, làm ruộng, nuôi tằm, cắt áo, làm thủy lợi.");
		result.add("Kiêng cữ: Sửa hoặc làm thuyền chèo, đẩy thuyền mới xuống nước.");
		result.add("Ngoại lệ: Sao Trương gặp ngày Hợi, Mão, Mùi đều tốt. Gặp ngày Mùi đăng viên rất tốt nhưng phạm Phục Đoạn rất kỵ chôn cất, xuất hành, thừa kế, chia lãnh gia tài, khởi công lò nhuộm lò gốm. Nhưng nên xây tường, lấp hang lỗ, làm cầu tiêu, kết dứt điều hung hại.");
		result.add("*");
		result.add("Trương tinh nhật hảo tại long hiên,");
		result.add("Niên niên tiện kiến tiến trang điền,");
		result.add("Mai táng bất cửu thăng quan chức,");
		result.add("Đại đại vi quan cận Đế tiền,");
		result.add("Khai môn phóng thủy chiêu tài bạch,");
		result.add("Hôn nhân hòa hợp, phúc miên miên.");
		result.add("Điền tàm đại lợi, thương khố mãn,");
		result.add("Bách ban lợi ý, tự an nhiên.");
		result.add("--------------------------------");
		result.add("Sao Dực Hỏa Xà");
		result.add("Sao: Dực");
		result.add("Ngũ hành: Hỏa");
		result.add("Đồng vật: Xà (con rắn)");
		result.add("Dực hỏa xà: Bi đồng: xấu");
		result.add("(Hung tú) Tướng tinh con rắn, chủ trị ngày thứ 3.");
		result.add("Nên làm: Cắt áo sẽ được tiền tài.");
		result.add("Kiêng cữ: Chôn cất, cưới gả, xây cất nhà, trổ cửa gắn cửa, các việc thủy lợi.");
		result.add("Ngoại lệ: Sao Dực gặp ngày Thân, Tý, Thìn mọi việc đều tốt. Gặp ngày Thìn vượng địa tốt hơn hết. Gặp ngày Tý đăng viên nên thừa kế sự nghiệp, lên quan nhậm chức.");
		result.add("*");
		result.add("Dực tinh bất lợi giá cao đường,");
		result.add("Tam niên nhị tái kiến ôn hoàng,");
		result.add("Mai táng nhược hoàn phùng thử nhật,");
		result.add("Tử tôn bất định tẩu tha hương.");
		result.add("Hôn nhân thử nhật nghi bất lợi,");
		result.add("Quy gia định thị bất tương đương.");
		result.add("Khai môn phóng thủy gia tú phá,");
		result.add("Thiếu nữ tham hoa luyến ngoại lang.");
		result.add("--------------------------------");
		result.add("Sao Chẩn Thủy Dẫn");
		result.add("Sao: Chẩn");
		result.add("Ngũ hành: Thủy");
		result.add("Động vật: Dẫn (Giun)");
		result.add("Chẩn thủy dẫn: Lưu trực: tốt");
		result.add("(Kiết tú) Tướng tinh con giun, chủ trị ngày thứ 4.");
		result.add("Nên làm: Khởi công tạo tác mọi việc đều tốt lành, tốt nhất là xây cất lầu gác, chôn cất, cưới gả. Các việc khác cũng tốt như dựng phòng, cất trại, xuất hành.");
		result.add("Kiêng cữ: Đi thuyền.");
		result.add("Ngoại lệ: Sao Chẩn gặp ngày Tị, Dậu, Sửu đều tốt. Gặp ngày Sửu vượng địa, tạo tác thịnh vượng. Gặp ngày Tỵ đăng viên là ngôi tôn đại, mưu động ắt thành danh.");
		result.add("*");
		result.add("Chẩn tinh lân thủy tạo long cung,");
		result.add("Đại đại vi quan thụ sắc phong,");
		result.add("Phú quý vinh hoa tăng phúc thọ,");
		result.add("Khố mãn hương doanh tự xương long.");
		result.add("Mai táng văn tinh lại chiếu trợ,");
		result.add("Trạch xá an ninh, bất kiến hung.");
		result.add("Canh hữu vi quan, tiên đế sủng,");
		result.add("Hôn nhân long tử xuất long cung.");
		// This final separator commits the Chẩn block as entry 27. Lines added after it would be
		// left out of the cache.
		result.add("--------------------------------");
		// The returned list holds every line in insertion order, separators and "*" markers
		// included. Those separators and markers are what getEntries and getMansion use to split
		// it.
		return result;
	}
	
}
