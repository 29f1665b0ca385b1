/*
 * Builds three quotes about women as six raw lines, in a fresh list on every call.
 */
package e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw lines for QuoteRepository.parseQuotes: "1*:" author (empty when unknown), then "2*:" text.
 */
public abstract class WomenQuotes {
	public static List getQuotes() {
		List list = new ArrayList();
		list.add("1*:Khuyết danh");
		list.add("2*:Người phụ nữ dịu dàng nhưng không yếu đuối.");
		// An empty author line, kept so the next text still pairs with it.
		list.add("1*:");
		list.add("2*:Nụ cười của mẹ là ánh nắng đầu tiên của mỗi ngôi nhà.");
		list.add("1*:Khuyết danh");
		list.add("2*:Vẻ đẹp bền lâu nhất là sự tử tế.");
		return list;
	}
}
