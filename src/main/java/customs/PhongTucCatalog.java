package customs;

import amlich.lichvansu.vannien.R;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads res/raw/phongtucviet: a line "#Tên" starts a custom and the lines after it, up to the
 * next "#", are its text.
 */
public abstract class PhongTucCatalog {

    /**
     * A new list of names on every call, in file order. On a read error the customs read so far
     * are listed.
     */
    public static List loadItems(Context context) {
        List items = new ArrayList();
        Map sections = new LinkedHashMap();
        try {
            sections = readSections(context);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Iterator it = sections.keySet().iterator();
        while (it.hasNext()) {
            PhongTucItem item = new PhongTucItem();
            item.name = (String) it.next();
            items.add(item);
        }
        return items;
    }

    // name -> StringBuilder of its text, in file order
    static Map readSections(Context context) throws IOException {
        Map sections = new LinkedHashMap();
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(R.raw.phongtucviet), "UTF-8"));
        StringBuilder text = null;
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.startsWith("#")) {
                text = new StringBuilder();
                sections.put(line.substring(1).trim(), text);
            } else if (text != null) {
                text.append(line).append("\n\n");
            }
        }
        reader.close();
        return sections;
    }
}
