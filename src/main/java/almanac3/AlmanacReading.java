/*
 * Holds one reading as a header plus five lists of lines that callers fill directly. Each getter
 * joins one list with newlines and gives an empty string for an empty list.
 */
package almanac3;

import java.util.ArrayList;
import java.util.List;

public class AlmanacReading {

	public String header;
	public List summaryLines;
	public List detailLines;
	public List noteLines;
	public List tipLines;
	public List footerLines;

	public AlmanacReading() {
		header = "";
		summaryLines = new ArrayList();
		detailLines = new ArrayList();
		noteLines = new ArrayList();
		tipLines = new ArrayList();
		footerLines = new ArrayList();
	}
	
	/**
	 * Puts a newline only between items, so no trailing newline is added.
	 */
	private String joinLines(List plainLines) {
		String lines = "";
		for (String currentString : (List<String>) plainLines) {
			if (lines.length() > 0)
				lines += "\n";
			lines += currentString;
		}
		return lines;
	}

	public String getSummary() {
		return joinLines(summaryLines);
	}

	public String getNotes() {
		return joinLines(noteLines);
	}

	public String getDetails() {
		return joinLines(detailLines);
	}

	public String getTips() {
		return joinLines(tipLines);
	}

	public String getFooter() {
		return joinLines(footerLines);
	}
	
	
}
