/*
 * Returns three comedy quotes as author and text line pairs, built in a fresh list on every call.
 */
package e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw lines for QuoteRepository.parseQuotes: "1*:" author (empty when unknown), then "2*:" text.
 */
public abstract class ComedyQuotes {
	/**
	 * Six lines: three quotes times two prefixed lines each.
	 */
	public static List getQuotes() {
		List list = new ArrayList();
		list.add("1*:Khuyết danh");
		list.add("2*:Tôi rất chăm tập thể dục: ngày nào cũng nghĩ đến chuyện đó.");
		list.add("1*:");
		list.add("2*:Cái đồng hồ báo thức là người bạn mà ai cũng muốn đánh.");
		list.add("1*:Khuyết danh");
		list.add("2*:Ăn kiêng rất dễ, tôi đã bắt đầu lại đến lần thứ mười.");
		return list;
	}
}
