/*
 * Returns three quotes about men as six raw prefixed lines in a new list per call.
 */
package e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw lines for QuoteRepository.parseQuotes: "1*:" author (empty when unknown), then "2*:" text.
 */
public abstract class MenQuotes {
	public static List getQuotes() {
		List list = new ArrayList();
		list.add("1*:Khuyết danh");
		list.add("2*:Người đàn ông mạnh mẽ là người dám nhận lỗi của mình.");
		// Author left empty here, but the line keeps the pair order.
		list.add("1*:");
		list.add("2*:Bờ vai vững chãi nhất là bờ vai biết gánh cả nỗi lo của người khác.");
		list.add("1*:Khuyết danh");
		list.add("2*:Đàn ông nói ít, làm nhiều, giữ lời.");
		return list;
	}
}
