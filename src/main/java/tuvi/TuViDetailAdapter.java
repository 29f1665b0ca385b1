/*
 * Shows each string of an age's line list as one row of tienich_tuvi_listitem_dong. A row is
 * inflated only when the list passes no recycled row; otherwise only its text is replaced.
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
 * The text lines of one age, one line a row.
 */
public class TuViDetailAdapter extends ArrayAdapter {

    public TuViDetailAdapter(Context context, List lines) {
        // The layout id 0 is unused, because getView inflates rows itself.
        super(context, 0, lines);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.tienich_tuvi_listitem_dong, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.textViewDong)).setText((String) getItem(position));
        return convertView;
    }
}
