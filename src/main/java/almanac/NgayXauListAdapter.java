package almanac;

import amlich.lichvansu.vannien.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import dalvono.lichvansu.licham.lichviet.MainActivity;

public class NgayXauListAdapter extends ArrayAdapter {

	public NgayXauListAdapter(MainActivity activity, List lines) {
		super(activity, 0, lines);
	}

	/**
	 * An entry starting with "***" is a heading, shown without the prefix; any other entry is a
	 * paragraph. Views are recycled, so both texts get their visibility on every call.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		String line = (String)getItem(position);

		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.tienich_listitem_ngayxau, parent, false);
		}

		TextView tvTieuDe = (TextView) convertView.findViewById(R.id.textViewTieuDe);
		TextView tvNoiDung = (TextView) convertView.findViewById(R.id.textViewNoiDung);
		if (line.startsWith("***")) {
			tvTieuDe.setText(line.substring(3));
			tvTieuDe.setVisibility(View.VISIBLE);
			tvNoiDung.setVisibility(View.GONE);
		}
		else {
			tvNoiDung.setText(line);
			tvNoiDung.setVisibility(View.VISIBLE);
			tvTieuDe.setVisibility(View.GONE);
		}

		return convertView;
	}
}
