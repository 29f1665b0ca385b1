package tuvi;

import amlich.lichvansu.vannien.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import dalvono.lichvansu.licham.lichviet.MainActivity;

/**
 * Lazily built singleton. The first getInstance reads res/raw/tuvitrondoi, where a line
 * "#Can Chi" starts an age and the lines after it are its text, in the order of the sixty years.
 */
public class TuViCatalog {
    private static TuViCatalog instance;

    private List items = new ArrayList();

    private TuViCatalog() {
        TuViChartItem item = null;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(MainActivity.instance.getResources().openRawResource(R.raw.tuvitrondoi), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("#")) {
                    item = new TuViChartItem();
                    item.name = line.substring(1).trim();
                    items.add(item);
                } else if (item != null && line.trim().length() > 0) {
                    item.lines.add(line.trim());
                }
            }
            reader.close();
        } catch (IOException e) {
            // what was read so far is still shown
            e.printStackTrace();
        }
    }

    public static TuViCatalog getInstance() {
        if (instance == null) {
            instance = new TuViCatalog();
        }
        return instance;
    }

    /**
     * The ages whose name ends with the branch tag, e.g. "Giáp Tý" ... "Nhâm Tý" for "Tý". Each
     * call returns new copies, because the detail screen pads the lines it shows.
     */
    public ArrayList getItemsForTag(String tag) {
        ArrayList list = new ArrayList();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            TuViChartItem item = (TuViChartItem) it.next();
            if (item.name.endsWith(" " + tag)) {
                TuViChartItem copy = new TuViChartItem();
                copy.name = item.name;
                copy.lines.addAll(item.lines);
                list.add(copy);
            }
        }
        return list;
    }
}
