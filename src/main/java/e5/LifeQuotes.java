/*
 * Returns three life quotes as six prefixed lines in a new list per call, each author line first.
 */
package e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw lines for QuoteRepository.parseQuotes: "1*:" author (empty when unknown), then "2*:" text.
 */
public abstract class LifeQuotes {
	public static List getQuotes() {
		List list = new ArrayList();
		list.add("1*:Khuyết danh");
		list.add("2*:Cuộc sống không đợi ai sẵn sàng, hãy bước đi khi còn có thể.");
		list.add("1*:");
		list.add("2*:Mỗi ngày mới là một trang giấy trắng.");
		list.add("1*:Khuyết danh");
		// The <br/>-<br/> markup stays in the text, joining the Vietnamese and English lines.
		list.add("2*:Sống chậm lại một chút để thấy mình đang có nhiều điều.<br/>-<br/>Slow down a little to see how much you already have.");
		return list;
	}
}
