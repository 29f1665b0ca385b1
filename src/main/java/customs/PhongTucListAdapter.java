/*
 * Shows PhongTucItem objects as rows holding only each item's name, inflating a row only when the
 * list hands back no view to reuse.
 */
package customs;

import amlich.lichvansu.vannien.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import dalvono.lichvansu.licham.lichviet.MainActivity;

/**
 * The customs, one name a row.
 */
public class PhongTucListAdapter extends ArrayAdapter {

    public PhongTucListAdapter(MainActivity activity, List items) {
        super(activity, 0, items);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Elements must be PhongTucItem; the custom's text is never read here, only its name.
        PhongTucItem item = (PhongTucItem) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.tienich_listitem_ten, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.textViewTen)).setText(item.name);
        return convertView;
    }
}
