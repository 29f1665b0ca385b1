/*
 * Turns SectionItem rows into list views from one shared row layout that holds both an
 * icon-and-text group and a banner ad view. getView shows one group and hides the other by the
 * item's key, so a recycled view can serve an ad row and a plain row in turn.
 */
package app.almanac.extras;

import amlich.lichvansu.vannien.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.billing.BannerAdHelper;

import com.google.android.gms.ads.AdView;

import java.util.List;

import dalvono.lichvansu.licham.lichviet.MainActivity;

public class SectionAdapter extends ArrayAdapter {

	/**
	 * Resource id 0 is passed because getView inflates its own row layout.
	 */
	public SectionAdapter(MainActivity activity, List sections) {
		super(activity, 0, sections);
	}

	/**
	 * The "QUANGCAO" row is the ad placeholder: it shows a banner instead of the icon and texts.
	 * Views are recycled, so both groups get their visibility on every call.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		// Every element of the list must be a SectionItem, or this cast throws ClassCastException.
		SectionItem item = (SectionItem)getItem(position);

		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.tienich_listitem_chucnang, parent, false);
		}

		View groupChucNang = convertView.findViewById(R.id.groupChucNang);
		AdView adView = (AdView) convertView.findViewById(R.id.adViewChucNang);
		// key must not be null, since equals is called on it.
		if (item.key.equals("QUANGCAO")) {
			groupChucNang.setVisibility(View.GONE);
			adView.setVisibility(View.VISIBLE);
			BannerAdHelper.loadAdIntoView(adView);
		}
		else {
			adView.setVisibility(View.GONE);
			groupChucNang.setVisibility(View.VISIBLE);
			((ImageView) convertView.findViewById(R.id.imageViewIcon)).setImageResource(item.iconResId);
			((TextView) convertView.findViewById(R.id.textViewTenChucNang)).setText(item.title);
			((TextView) convertView.findViewById(R.id.textViewMoTa)).setText(item.description);
		}

		return convertView;
	}
}
