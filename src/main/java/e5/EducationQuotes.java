/*
 * Returns three education quotes as six prefixed raw lines in a fresh list on every call.
 */
package e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw lines for QuoteRepository.parseQuotes: "1*:" author (empty when unknown), then "2*:" text.
 */
public abstract class EducationQuotes {
	public static List getQuotes() {
		List list = new ArrayList();
		list.add("1*:Khuyết danh");
		list.add("2*:Học không phải để nhớ, mà để biết cách nghĩ.");
		list.add("1*:");
		list.add("2*:Một câu hỏi hay đáng giá hơn mười câu trả lời thuộc lòng.");
		list.add("1*:Khuyết danh");
		// Keeps <br/>-<br/> inside the text, between the Vietnamese saying and its English
		// version.
		list.add("2*:Đọc nhiều để biết, viết nhiều để hiểu.<br/>-<br/>Read much to know, write much to understand.");
		return list;
	}
}
