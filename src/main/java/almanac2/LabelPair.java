/*
 * Holds two strings and joins them with one space between.
 */
package almanac2;

public class LabelPair {
    public String first;
    public String second;

    public String getCombined() {
        return first + " " + second;
    }
}
