/*
 * Returns three work quotes as six prefixed lines, author before text, in a new list per call.
 */
package e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw lines for QuoteRepository.parseQuotes: "1*:" author (empty when unknown), then "2*:" text.
 */
public abstract class WorkQuotes {
	public static List getQuotes() {
		List list = new ArrayList();
		list.add("1*:Khuyết danh");
		list.add("2*:Việc nhỏ làm cho chu đáo thì việc lớn sẽ tự tìm đến.");
		list.add("1*:");
		list.add("2*:Làm xong việc hôm nay rồi hãy nghĩ đến ngày mai.");
		list.add("1*:Khuyết danh");
		// Even the longest text stays one entry, so the author and text pairs stay intact.
		list.add("2*:Người chăm chỉ không phải là người làm nhiều giờ nhất, mà là người biết dồn hết tâm sức vào từng việc mình nhận, dù việc ấy lớn hay nhỏ.");
		return list;
	}
}
