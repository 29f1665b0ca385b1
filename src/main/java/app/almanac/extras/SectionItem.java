package app.almanac.extras;

/**
 * One row of the tools screen. key is the dispatch value of ExtrasScreenController.openSection.
 */
public class SectionItem {
	public int iconResId;
	public String key;
	public String title;
	public String description;
}
