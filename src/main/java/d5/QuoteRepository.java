/*
 * Builds one shared set of 19 titled categories in a fixed order, each filled by parsing the line
 * list from its e5 source into Quote objects. The repository is created on the first getInstance
 * call, which randomQuote also triggers through collectShortQuotes. randomQuote picks among
 * single-part quotes under 110 characters from every category and keeps its pick in static fields
 * for one minute. Both static entry points are synchronized on the class, so the cache and the
 * lazy instance are updated under the same lock.
 */
package d5;

import e5.ActionQuotes;
import e5.ArtQuotes;
import e5.CareerQuotes;
import e5.ComedyQuotes;
import e5.CultureQuotes;
import e5.EducationQuotes;
import e5.FamilyQuotes;
import e5.FriendshipQuotes;
import e5.HappinessQuotes;
import e5.LifeQuotes;
import e5.LoveQuotes;
import e5.MenQuotes;
import e5.MoneyQuotes;
import e5.PersonalityQuotes;
import e5.SoulQuotes;
import e5.TimeQuotes;
import e5.WisdomQuotes;
import e5.WomenQuotes;
import e5.WorkQuotes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class QuoteRepository {
	/**
	 * Null until the first getInstance call, which runs the full parse of every category.
	 */
	private static QuoteRepository instance;
	
	private static Random random = new Random();
	/**
	 * Null until randomQuote first succeeds. While it is null, the time check is skipped, so the
	 * startup value of cachedAt has no effect.
	 */
	private static String cachedQuote = null;
	private static long cachedAt = System.currentTimeMillis();
	private static String lastCategory = null;
	private static long createdAt = System.currentTimeMillis();
	/**
	 * 60,000 ms, the time a picked quote is kept.
	 */
	private static long cacheTtlMillis = 1 * 60 * 1000;
	
	private List categories;
	
	/**
	 * The order of the adds below sets the order of getCategories, and therefore the order in
	 * which categories are listed.
	 */
	private QuoteRepository(){
		categories = new ArrayList();
		
		QuoteCategory loaidanhngon;
		
		loaidanhngon = new QuoteCategory();
		loaidanhngon.title = "Danh ngôn công việc";
		// Replaces the empty list the field starts with. A source line that does not follow the
		// 1*:/2*: pattern simply yields no Quote.
		loaidanhngon.quotes = parseQuotes(WorkQuotes.getQuotes());
		categories.add(loaidanhngon);
		
		loaidanhngon = new QuoteCategory();
		loaidanhngon.title = "Danh ngôn cuộc sống";
		loaidanhngon.quotes = parseQuotes(LifeQuotes.getQuotes());
		categories.add(loaidanhngon);
		
		loaidanhngon = new QuoteCategory();
		loaidanhngon.title = "Danh ngôn đàn ông";
		loaidanhngon.quotes = parseQuotes(MenQuotes.getQuotes());
		categories.add(loaidanhngon);
		
		loaidanhngon = new QuoteCategory();
		loaidanhngon.title = "Danh ngôn gia đình";
		loaidanhngon.quotes = parseQuotes(FamilyQuotes.getQuotes());
		categories.add(loaidanhngon);
		
		loaidanhngon = new QuoteCategory();
		loaidanhngon.title = "Danh ngôn giáo dục";
		loaidanhngon.quotes = parseQuotes(EducationQuotes.getQuotes());
		categories.add(loaidanhngon);
		
		loaidanhngon = new QuoteCategory();
		loaidanhngon.title = "Danh ngôn hài hước";
		loaidanhngon.quotes = parseQuotes(ComedyQuotes.getQuotes());
		categories.add(loaidanhngon);
		
		loaidanhngon = new QuoteCategory();
		loaidanhngon.title = "Danh ngôn hành động";
		loaidanhngon.quotes = parseQuotes(ActionQuotes.getQuotes());
		categories.add(loaidanhngon);
		
		loaidanhngon = new QuoteCategory();
		loaidanhngon.title = "Danh ngôn hạnh phúc";
		loaidanhngon.quotes = parseQuotes(HappinessQuotes.getQuotes());
		categories.add(loaidanhngon);
		
		loaidanhngon = new QuoteCategory();
		loaidanhngon.title = "Danh ngôn nghệ thuật";
		loaidanhngon.quotes = parseQuotes(ArtQuotes.getQuotes());
		categories.add(loaidanhngon);
		
		loaidanhngon = new QuoteCategory();
		loaidanhngon.title = "Danh ngôn phụ nữ";
		loaidanhngon.quotes = parseQuotes(WomenQuotes.getQuotes());
		categories.add(loaidanhngon);
		
		loaidanhngon = new QuoteCategory();
		loaidanhngon.title = "Danh ngôn sự nghiệp";
		loaidanhngon.quotes = parseQuotes(CareerQuotes.getQuotes());
		categories.add(loaidanhngon);
		
		loaidanhngon = new QuoteCategory();
		loaidanhngon.title = "Danh ngôn tâm hồn";
		loaidanhngon.quotes = parseQuotes(SoulQuotes.getQuotes());
		categories.add(loaidanhngon);
		
		loaidanhngon = new QuoteCategory();
		loaidanhngon.title = "Danh ngôn thời gian";
		loaidanhngon.quotes = parseQuotes(TimeQuotes.getQuotes());
		categories.add(loaidanhngon);
		
		loaidanhngon = new QuoteCategory();
		loaidanhngon.title = "Danh ngôn tiền bạc";
		loaidanhngon.quotes = parseQuotes(MoneyQuotes.getQuotes());
		categories.add(loaidanhngon);
		
		loaidanhngon = new QuoteCategory();
		loaidanhngon.title = "Danh ngôn tình bạn";
		loaidanhngon.quotes = parseQuotes(FriendshipQuotes.getQuotes());
		categories.add(loaidanhngon);
		
		loaidanhngon = new QuoteCategory();
		loaidanhngon.title = "Danh ngôn tính cách";
		loaidanhngon.quotes = parseQuotes(PersonalityQuotes.getQuotes());
		categories.add(loaidanhngon);
		
		loaidanhngon = new QuoteCategory();
		loaidanhngon.title = "Danh ngôn tình yêu";
		loaidanhngon.quotes = parseQuotes(LoveQuotes.getQuotes());
		categories.add(loaidanhngon);
		
		loaidanhngon = new QuoteCategory();
		loaidanhngon.title = "Danh ngôn trí tuệ";
		loaidanhngon.quotes = parseQuotes(WisdomQuotes.getQuotes());
		categories.add(loaidanhngon);
		
		loaidanhngon = new QuoteCategory();
		loaidanhngon.title = "Danh ngôn văn hóa";
		loaidanhngon.quotes = parseQuotes(CultureQuotes.getQuotes());
		categories.add(loaidanhngon);
	}
	// Returns a random short quote, reusing the last one for up to a minute
	static synchronized public String randomQuote() {
		try {
			// A quote picked at t=0 is returned until t=59,999 ms. At 60,000 ms a new one is
			// drawn, and it may be the same string again.
			if (cachedQuote != null && (System.currentTimeMillis() - cachedAt) < cacheTtlMillis) {
				return cachedQuote;
			}
			
			// Passing 0 selects the default 110-character limit.
			List danhngon = collectShortQuotes(0);
			// If no quote qualifies, nextInt(0) throws, and the catch below returns the fixed
			// proverb.
			int randIndex = random.nextInt(danhngon.size());
			cachedQuote = (String)danhngon.get(randIndex);
			cachedAt = System.currentTimeMillis();
			
			return cachedQuote;
		} catch (Exception e) {
			// The fallback is not cached, so the next call tries to draw again.
			return "Không thầy đố mày làm nên.";
		}
	}
	// Single-part quotes shorter than maxLength, or than 110 characters when maxLength is not positive
	static private List collectShortQuotes(int maxLength){
		List danhngon = new ArrayList();
		
		// This is a reentrant call under the same class lock when reached from randomQuote.
		QuoteRepository quoterepository = QuoteRepository.getInstance();
		List loaidanhngons = quoterepository.getCategories();

		Iterator iterCategories = loaidanhngons.iterator();
		while (iterCategories.hasNext()) {
			QuoteCategory quotecategory = (QuoteCategory)iterCategories.next();
			
			Iterator iter = quotecategory.quotes.iterator();
			while (iter.hasNext()) {
    			Quote quote = (Quote)iter.next();
				// Quotes whose text was split into several parts are skipped entirely.
				if (quote.parts.size() == 1) {
					String data = ((String)quote.parts.get(0));
					if (maxLength > 0) {
						// The comparison is strict, so a string of exactly maxLength characters is
						// excluded; with 110, a 110-character quote does not qualify.
						if (data.length() < maxLength) {
							danhngon.add(data);
						}
					}
					else{
						if (data.length() < 110) {
							danhngon.add((String)quote.parts.get(0));
						}
					}
				}
			}
		}
		return danhngon;
	}
	// A "1*:" line starts a quote with its author, the following "2*:" line holds its text
	private List parseQuotes(List data) {
		List ret = new ArrayList();
		
		Iterator iterExpr = data.iterator();
		Quote currentQuote = null;
		while (iterExpr.hasNext()) {
			String line = (String)iterExpr.next();
			
			// substring(3) drops the three-character prefix, so "1*:X" stores "X". A second "1*:"
			// line before any "2*:" line replaces the pending quote, which is then lost.
			if (line.startsWith("1*:")) {
				Quote quote = new Quote();
				quote.text = line.substring(3);
				currentQuote = quote;
			}
			else if(line.startsWith("2*:") && currentQuote != null) {
				String textEx = line.substring(3);
				// "A<br/>-<br/>B" becomes the parts "A" and "B". Text without the separator
				// becomes a single part.
				currentQuote.parts = StringUtils.split(textEx, "<br/>-<br/>");
				
				ret.add(currentQuote);
				// Clearing the pending quote means only the first "2*:" line after a header is
				// used.
				currentQuote = null;
			}
		}
		return ret;
	}
	/**
	 * The synchronized check means concurrent first calls still construct a single instance.
	 */
	public static synchronized QuoteRepository getInstance() {
		if (instance == null) {
			instance = new QuoteRepository();
		}
		
		return instance;
	}
	
	public List getCategories() {
		// Returns the repository's own list, not a copy, so changes made by callers are seen
		// everywhere.
		return categories;
	}
}
