package e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw lines for QuoteRepository.parseQuotes: "1*:" author (empty when unknown), then "2*:" text.
 */
public abstract class ActionQuotes {
	public static List getQuotes() {
		List list = new ArrayList();
		list.add("1*:Khuyết danh");
		list.add("2*:Một bước đi hôm nay hơn trăm dự định cho ngày mai.");
		list.add("1*:");
		list.add("2*:Đừng chờ gió thuận, hãy tự chèo thuyền.");
		list.add("1*:Khuyết danh");
		list.add("2*:Nói hay không bằng làm thật.");
		return list;
	}
}
