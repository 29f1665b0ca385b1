package folklore;

import android.content.Context;

import d5.Quote;
import d5.QuoteCategory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the sayings shipped as raw text (Chúc Tết, Ca dao, Tục ngữ). A line "-Title:" starts a
 * category; each item is one or more lines, ended by a blank line or the next category.
 */
public abstract class SayingFile {

	public static List loadCategories(Context context, int rawId) {
		List categories = new ArrayList();
		QuoteCategory category = null;
		String item = "";
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(rawId), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.length() > 0 && !(line.startsWith("-") && line.endsWith(":"))) {
					// lines of one item are kept as lines of its text
					item = item.length() > 0 ? item + "\n" + line : line;
					continue;
				}
				addItem(category, item);
				item = "";
				if (line.length() > 0) {
					category = new QuoteCategory();
					category.title = line.substring(1, line.length() - 1);
					categories.add(category);
				}
			}
			addItem(category, item);
			reader.close();
		} catch (IOException e) {
			// what was read so far is still shown
			e.printStackTrace();
		}
		return categories;
	}

	// A saying has no author: text stays empty, so the list hides the author row
	private static void addItem(QuoteCategory category, String item) {
		if (category == null || item.length() == 0)
			return;
		Quote quote = new Quote();
		quote.text = "";
		quote.parts.add(item);
		category.quotes.add(quote);
	}
}
