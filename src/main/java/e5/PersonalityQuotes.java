package e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw lines for QuoteRepository.parseQuotes: "1*:" author (empty when unknown), then "2*:" text.
 */
public abstract class PersonalityQuotes {
	public static List getQuotes() {
		List list = new ArrayList();
		list.add("1*:Khuyết danh");
		list.add("2*:Người kiên nhẫn thì việc khó cũng thành dễ.");
		list.add("1*:");
		list.add("2*:Khiêm tốn không làm ai nhỏ đi.");
		list.add("1*:Khuyết danh");
		list.add("2*:Giữ lời hứa là cách nhanh nhất để được tin.");
		return list;
	}
}
