/*
 * Lists TuViChartItem entries by name, one row each, using the same tienich_listitem_ten layout as
 * the tips list. Recycled rows are reused and only their text is reset.
 */
package tuvi;

import amlich.lichvansu.vannien.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The ages of one branch, one name a row.
 */
public class TuViListAdapter extends ArrayAdapter {

    public TuViListAdapter(Context context, List items) {
        super(context, 0, items);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Every item must be a TuViChartItem; any other type fails this cast.
        TuViChartItem item = (TuViChartItem) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.tienich_listitem_ten, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.textViewTen)).setText(item.name);
        return convertView;
    }
}
