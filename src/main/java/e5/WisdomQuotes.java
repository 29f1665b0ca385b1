/*
 * Returns three wisdom quotes as author and text line pairs, a new list on each call.
 */
package e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw lines for QuoteRepository.parseQuotes: "1*:" author (empty when unknown), then "2*:" text.
 */
public abstract class WisdomQuotes {
	/**
	 * Lines alternate 1*: and 2*:, starting with an author, six in all.
	 */
	public static List getQuotes() {
		List list = new ArrayList();
		list.add("1*:Khuyết danh");
		list.add("2*:Người khôn nghe nhiều hơn nói.");
		list.add("1*:");
		list.add("2*:Thấy lỗi của mình sớm là đã khôn hơn hôm qua.");
		list.add("1*:Khuyết danh");
		list.add("2*:Nước lặng thì soi được bóng trăng, lòng lặng thì thấy được lẽ phải.");
		return list;
	}
}
