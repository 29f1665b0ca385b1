/*
 * Splits a string on each literal occurrence of a separator, keeping empty pieces and the tail, so
 * "a--b--" on "--" gives "a", "b", "".
 */
package d5;

import java.util.ArrayList;
import java.util.List;

public abstract class StringUtils {
    public static List split(String s, String c) {
        List ss = new ArrayList();
        int lastIndex = 0;
        while (true) {
            int index = s.indexOf(c, lastIndex);
            if (index < 0) {
                break;
            }
            ss.add(s.substring(lastIndex, index));
            lastIndex = index + c.length();
        }

        ss.add(s.substring(lastIndex));

        return ss;
    }
}
