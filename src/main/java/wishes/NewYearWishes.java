/*
 * Loads the New Year wish categories by passing raw/loichuctet to SayingFile.loadCategories, the
 * same reader the other saying lists use.
 */
package wishes;

import amlich.lichvansu.vannien.R;

import folklore.SayingFile;

import java.util.List;

import dalvono.lichvansu.licham.lichviet.MainActivity;

/**
 * Categories read from raw/loichuctet, in file order.
 */
public abstract class NewYearWishes {

	public static List loadCategories(MainActivity activity) {
		return SayingFile.loadCategories(activity, R.raw.loichuctet);
	}
}
