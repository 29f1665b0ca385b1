package customs;

import android.content.Context;

import java.io.IOException;

/**
 * One custom of the list. Its text stays in the raw file until the detail dialog asks for it.
 */
public class PhongTucItem {
    public String name;

    public String loadContent(Context context) throws IOException {
        return ((StringBuilder) PhongTucCatalog.readSections(context).get(name)).toString().trim();
    }
}
