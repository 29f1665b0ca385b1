/*
 * Builds the three happiness quotes as author and text lines, a fresh list on every call, in fixed
 * order.
 */
package e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw lines for QuoteRepository.parseQuotes: "1*:" author (empty when unknown), then "2*:" text.
 */
public abstract class HappinessQuotes {
	public static List getQuotes() {
		List list = new ArrayList();
		list.add("1*:Khuyết danh");
		list.add("2*:Hạnh phúc đôi khi chỉ là một buổi sáng thảnh thơi và một tách trà nóng.");
		// Empty after the prefix, so this quote carries no author name.
		list.add("1*:");
		list.add("2*:Người hay cười thì ngày dài cũng hóa ngắn.");
		list.add("1*:Khuyết danh");
		list.add("2*:Hạnh phúc không nằm ở cuối con đường mà ở ngay trong từng bước chân, nếu ta chịu ngẩng đầu lên nhìn những người đang cùng đi với mình.");
		return list;
	}
}
