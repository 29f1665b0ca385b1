/*
 * Builds the three culture quotes as six prefixed lines, in a new list on each call, author before
 * text.
 */
package e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw lines for QuoteRepository.parseQuotes: "1*:" author (empty when unknown), then "2*:" text.
 */
public abstract class CultureQuotes {
	public static List getQuotes() {
		List list = new ArrayList();
		list.add("1*:Khuyết danh");
		list.add("2*:Văn hóa là cách ta cư xử với người lạ.");
		// No author for this second quote, so the line ends right at the prefix.
		list.add("1*:");
		list.add("2*:Giữ tiếng mẹ đẻ là giữ hồn của một dân tộc.");
		list.add("1*:Khuyết danh");
		list.add("2*:Một nền văn hóa còn sống khi người trẻ vẫn thích nghe chuyện của ông bà, vẫn biết hát câu hò của quê mình và vẫn thấy tự hào khi kể về nơi mình sinh ra.");
		return list;
	}
}
