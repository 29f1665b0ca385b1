package folklore;

import amlich.lichvansu.vannien.R;

import java.util.List;

import dalvono.lichvansu.licham.lichviet.MainActivity;

/**
 * Categories read from raw/tucngu, in file order.
 */
public abstract class TucNguRepository {

	public static List loadCategories(MainActivity activity) {
		return SayingFile.loadCategories(activity, R.raw.tucngu);
	}
}
