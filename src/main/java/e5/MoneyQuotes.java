/*
 * Builds three money quotes as author and text lines, returning a new list on each call.
 */
package e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw lines for QuoteRepository.parseQuotes: "1*:" author (empty when unknown), then "2*:" text.
 */
public abstract class MoneyQuotes {
	/**
	 * Six entries in fixed order, alternating 1*: and 2*:.
	 */
	public static List getQuotes() {
		List list = new ArrayList();
		list.add("1*:Khuyết danh");
		list.add("2*:Tiền kiếm được bằng mồ hôi thì tiêu mới thấy quý.");
		list.add("1*:");
		list.add("2*:Tiết kiệm từ đồng nhỏ thì mới giữ được đồng lớn.");
		list.add("1*:Khuyết danh");
		list.add("2*:Đừng để túi tiền nặng hơn tấm lòng.");
		return list;
	}
}
