/*
 * Builds three family quotes as pairs of author and text lines, in a new list per call.
 */
package e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw lines for QuoteRepository.parseQuotes: "1*:" author (empty when unknown), then "2*:" text.
 */
public abstract class FamilyQuotes {
	public static List getQuotes() {
		List list = new ArrayList();
		list.add("1*:Khuyết danh");
		list.add("2*:Nhà là nơi ta được là chính mình.");
		// Kept even with no author, so the next text still follows its own author line.
		list.add("1*:");
		list.add("2*:Bữa cơm chung là sợi dây giữ cả nhà gần nhau.");
		list.add("1*:Khuyết danh");
		list.add("2*:Gia đình không phải là nơi không bao giờ có giận hờn, mà là nơi sau mỗi lần giận hờn mọi người vẫn ngồi lại cùng nhau bên mâm cơm chiều.");
		return list;
	}
}
