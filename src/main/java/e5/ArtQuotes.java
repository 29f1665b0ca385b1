/*
 * Builds three art quotes as six raw lines in a new list on each call, so changes to one result
 * never reach the next.
 */
package e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw lines for QuoteRepository.parseQuotes: "1*:" author (empty when unknown), then "2*:" text.
 */
public abstract class ArtQuotes {
	public static List getQuotes() {
		List list = new ArrayList();
		list.add("1*:Khuyết danh");
		list.add("2*:Nghệ thuật bắt đầu từ chỗ người ta dám nhìn khác đi.");
		list.add("1*:");
		list.add("2*:Bức tranh đẹp nhất là bức tranh còn khiến người xem suy nghĩ.");
		list.add("1*:Khuyết danh");
		// The text keeps its <br/>-<br/> markup between the Vietnamese and English versions.
		list.add("2*:Một giai điệu có thể đưa ta về tuổi thơ nhanh hơn mọi con đường.<br/>-<br/>A melody can take us back to childhood faster than any road.");
		return list;
	}
}
