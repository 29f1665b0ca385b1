/*
 * Groups parsed quotes under a title, which the category list displays with the count.
 */
package d5;

import java.util.ArrayList;
import java.util.List;

public class QuoteCategory {
	public String title;
	public List quotes = new ArrayList();
}
