/*
 * Returns three soul quotes as six raw lines, author then text, in a fresh list each call.
 */
package e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw lines for QuoteRepository.parseQuotes: "1*:" author (empty when unknown), then "2*:" text.
 */
public abstract class SoulQuotes {
	public static List getQuotes() {
		List list = new ArrayList();
		list.add("1*:Khuyết danh");
		list.add("2*:Tâm hồn cũng cần được tưới nước như một khu vườn.");
		// The second quote has an empty author after its prefix.
		list.add("1*:");
		list.add("2*:Lòng tĩnh thì mưa gió cũng thành tiếng hát.");
		list.add("1*:Khuyết danh");
		list.add("2*:Người có tâm hồn đẹp nhìn đâu cũng thấy điều đẹp.");
		return list;
	}
}
