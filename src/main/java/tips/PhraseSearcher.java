package tips;

import amlich.lichvansu.vannien.R;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the tips of res/raw/meovatcuocsong (a line "#Tên" starts a tip, the lines after it are its
 * text) and filters them by a search text.
 */
public class PhraseSearcher {
    private List items = new ArrayList();

    /**
     * Reads the tips, keeps them for filter and returns those matching text.
     */
    public List load(Context context, String text) throws IOException {
        items = new ArrayList();
        PhraseItem item = null;
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(R.raw.meovatcuocsong), "UTF-8"));
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.startsWith("#")) {
                item = new PhraseItem();
                item.title = line.substring(1).trim();
                item.content = "";
                items.add(item);
            } else if (item != null) {
                item.content = item.content.length() > 0 ? item.content + "\n" + line : line;
            }
        }
        reader.close();
        return filter(text);
    }

    /**
     * The kept tips whose title or text contains text, ignoring case. An empty text matches all.
     */
    public List filter(String text) {
        String query = text.toLowerCase();
        List result = new ArrayList();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            PhraseItem item = (PhraseItem) it.next();
            if (item.title.toLowerCase().contains(query) || item.content.toLowerCase().contains(query)) {
                result.add(item);
            }
        }
        return result;
    }
}
