/*
 * Shows each PhraseItem as one row holding only its title. A row is inflated from
 * tienich_listitem_ten only when the list passes no recycled row; a recycled row just gets its
 * text reset.
 */
package tips;

import amlich.lichvansu.vannien.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import dalvono.lichvansu.licham.lichviet.MainActivity;

/**
 * The tips, one title a row.
 */
public class PhraseListAdapter extends ArrayAdapter {

    public PhraseListAdapter(MainActivity activity, List items) {
        // The layout id 0 is never used, because getView inflates its own rows.
        super(activity, 0, items);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        PhraseItem item = (PhraseItem) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.tienich_listitem_ten, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.textViewTen)).setText(item.title);
        return convertView;
    }
}
