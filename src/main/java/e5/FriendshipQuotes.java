/*
 * Returns three friendship quotes as six raw lines, author then text, in a new list each call.
 */
package e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw lines for QuoteRepository.parseQuotes: "1*:" author (empty when unknown), then "2*:" text.
 */
public abstract class FriendshipQuotes {
	public static List getQuotes() {
		List list = new ArrayList();
		list.add("1*:Khuyết danh");
		list.add("2*:Bạn tốt là người ở lại khi mọi người đã về.");
		list.add("1*:");
		list.add("2*:Một người bạn hiểu mình quý hơn mười người bạn khen mình.");
		list.add("1*:Khuyết danh");
		// A long text stays on one line; each quote's text is a single list entry.
		list.add("2*:Tình bạn không đo bằng số lần gặp mặt mà bằng việc khi ta gặp chuyện khó, người đầu tiên ta nghĩ đến để gọi là ai và người đó có bắt máy hay không.");
		return list;
	}
}
