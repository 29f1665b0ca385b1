/*
 * Builds three career quotes as six raw lines in a fresh list per call; each author line comes
 * right before the text it belongs to.
 */
package e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw lines for QuoteRepository.parseQuotes: "1*:" author (empty when unknown), then "2*:" text.
 */
public abstract class CareerQuotes {
	public static List getQuotes() {
		// Order matters: each 1*: line pairs with the 2*: line right after it.
		List list = new ArrayList();
		list.add("1*:Khuyết danh");
		list.add("2*:Sự nghiệp được xây bằng những ngày bình thường được làm cho tử tế.");
		list.add("1*:");
		list.add("2*:Đừng chọn việc dễ, hãy chọn việc giúp mình lớn lên.");
		list.add("1*:Khuyết danh");
		list.add("2*:Không có nghề nào thấp kém, chỉ có người làm nghề chưa hết lòng; ai đặt tâm vào việc mình làm thì sớm muộn cũng được người khác nhìn thấy và tin cậy.");
		return list;
	}
}
