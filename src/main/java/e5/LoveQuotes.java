/*
 * Builds three love quotes as author and text line pairs, a fresh list each call.
 */
package e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw lines for QuoteRepository.parseQuotes: "1*:" author (empty when unknown), then "2*:" text.
 */
public abstract class LoveQuotes {
	public static List getQuotes() {
		List list = new ArrayList();
		list.add("1*:Khuyết danh");
		list.add("2*:Yêu là nhớ cả những điều nhỏ nhặt người kia từng nói.");
		list.add("1*:");
		list.add("2*:Tình yêu lớn lên từ những buổi chiều bình dị.");
		list.add("1*:Khuyết danh");
		// Holds both a Vietnamese and an English line, joined by <br/>-<br/>.
		list.add("2*:Có em, con phố cũ bỗng thành mới.<br/>-<br/>With you, the old street feels new again.");
		return list;
	}
}
