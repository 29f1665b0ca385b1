/*
 * Builds one list row per Quote, showing the row number, the first text part, an optional header
 * line, and copy, share and rate controls. Each of those three controls is an image button paired
 * with a text label, and both call the same MainActivity method. Copy and share pass the quote's
 * first part. Rows are recycled through convertView, so every call resets visibility and listeners
 * rather than relying on the view's previous state.
 */
package d5;

import amlich.lichvansu.vannien.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;

import dalvono.lichvansu.licham.lichviet.MainActivity;

public class QuoteListAdapter extends ArrayAdapter {

	MainActivity activity;
	/**
	 * List size taken once at construction, used only to recognise the last row.
	 */
	int itemCount;

	public QuoteListAdapter(MainActivity activity, List quotes) {
		super(activity, 0, quotes);

		this.activity = activity;
		this.itemCount = quotes.size();
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		// Get the data item for this position
		final Quote quote = (Quote)getItem(position);
		
		// Check if an existing view is being reused, otherwise inflate the view
		if (convertView == null) {
			// attachToRoot is false because the ListView adds the returned row itself.
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.tienich_listitem_danhsachdanhngon, parent, false);
		}
		
		// Lookup view for data population
		TextView tvSTT = (TextView) convertView.findViewById(R.id.textViewSTT);
		TextView tvCauDanhNgon = (TextView) convertView.findViewById(R.id.textViewCauDanhNgon);
		TextView tvTacgia = (TextView) convertView.findViewById(R.id.textViewTacgia);

		// Populate the data into the template view using the data object
		tvSTT.setText("" + (position + 1));
		// Only the first part is shown, so for a text split into "A" and "B" the row reads "A".
		// Split always yields at least one element, so index 0 exists for parsed quotes.
		tvCauDanhNgon.setText((String)quote.parts.get(0));
		// Both branches set visibility because a recycled row may still carry the previous quote's
		// state. GONE removes the line from the layout, not just its content.
		if (quote.text.length() > 0) {
			tvTacgia.setText(quote.text);
			tvTacgia.setVisibility(View.VISIBLE);
		}
		else {
			tvTacgia.setVisibility(View.GONE);
		}
		
		ImageButton imagebuttonCopy = (ImageButton)convertView.findViewById(R.id.imageButtonCopy);
		// A new listener replaces the one left from the row's earlier use, so clicks act on the
		// quote captured for this position.
		imagebuttonCopy.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				activity.copyToClipboard((String)quote.parts.get(0));
			}
		});

		ImageButton imagebuttonShare = (ImageButton)convertView.findViewById(R.id.imageButtonShare);
		imagebuttonShare.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				activity.shareText((String)quote.parts.get(0));
			}
		});
		ImageButton imagebuttonDanhgia = (ImageButton)convertView.findViewById(R.id.imageButtonDanhGia);
		imagebuttonDanhgia.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				activity.openPlayStore();
			}
		});
		
		TextView textviewCopy = (TextView)convertView.findViewById(R.id.textView5DanhgilbCopy);
		textviewCopy.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				activity.copyToClipboard((String)quote.parts.get(0));
			}
		});

		TextView textviewShare = (TextView)convertView.findViewById(R.id.textViewlbShare);
		textviewShare.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				activity.shareText((String)quote.parts.get(0));
			}
		});

		TextView textviewDanhgia = (TextView)convertView.findViewById(R.id.textViewlbDanhgia);
		textviewDanhgia.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				activity.openPlayStore();
			}
		});
		// With 5 items only position 4 shows the bottom padding.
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
