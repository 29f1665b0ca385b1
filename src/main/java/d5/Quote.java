/*
 * Holds one parsed quote: a header string and its text split into parts.
 */
package d5;

import java.util.ArrayList;
import java.util.List;

public class Quote {
	public String text;
	public List parts = new ArrayList();
}
