package d5;

import amlich.lichvansu.vannien.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import dalvono.lichvansu.licham.lichviet.MainActivity;

public class CategoryListAdapter extends ArrayAdapter {

	MainActivity activity;
	int itemCount;
	
	public CategoryListAdapter(MainActivity activity, List categories) {
		super(activity, 0, categories);
		
		this.activity = activity;
		this.itemCount = categories.size();
	}

	/**
	 * Views are recycled, so both texts and the padding visibility are set on every call.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		// Get the data item for this position
		QuoteCategory category = (QuoteCategory)getItem(position);

		// Check if an existing view is being reused, otherwise inflate the view
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.tienich_listitem_nhomdanhngon, parent, false);
		}
		
		// Lookup view for data population
		TextView tvTenNhom = (TextView) convertView.findViewById(R.id.textViewTenNhomDanhNgon);
		TextView tvSoluong = (TextView) convertView.findViewById(R.id.textViewSoluong);

		// Populate the data into the template view using the data object
		tvTenNhom.setText(category.title);
		// The count is shown in parentheses. For example, 12 quotes shows "(12)".
		tvSoluong.setText("(" + category.quotes.size() + ")");

		// Only the last row shows the bottom padding. GONE resets it on recycled views.
		if (position == itemCount - 1) {
			convertView.findViewById(R.id.paddingbottom).setVisibility(View.VISIBLE);
		}
		else {
			convertView.findViewById(R.id.paddingbottom).setVisibility(View.GONE);
		}

		// Return the completed view to render on screen
		return convertView;
	}
}
