/*
 * Builds three quotes about time as six prefixed lines in a new list on every call.
 */
package e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw lines for QuoteRepository.parseQuotes: "1*:" author (empty when unknown), then "2*:" text.
 */
public abstract class TimeQuotes {
	public static List getQuotes() {
		List list = new ArrayList();
		list.add("1*:Khuyết danh");
		list.add("2*:Thời gian không quay lại, chỉ có ta quay đầu nhìn nó.");
		list.add("1*:");
		list.add("2*:Một phút chần chừ có khi mất cả một cơ hội.");
		list.add("1*:Khuyết danh");
		// Keeps <br/>-<br/> in the text between the Vietnamese saying and its English version.
		list.add("2*:Hôm qua đã qua, ngày mai chưa tới, chỉ có hôm nay là của ta.<br/>-<br/>Yesterday has passed, tomorrow has not come, only today is ours.");
		return list;
	}
}
