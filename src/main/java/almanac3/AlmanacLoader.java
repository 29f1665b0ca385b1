/*
 * Looks up a named section in a raw text resource. The first call reads the resource into a static
 * list of non-empty trimmed lines. Each lookup then scans that list for a header line and gathers
 * the lines after it.
 */
package almanac3;

import amlich.lichvansu.vannien.R;

import android.app.Activity;
import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public abstract class AlmanacLoader {
	private static List entries; // non-empty trimmed lines of the raw resource, loaded once

	/**
	 * Puts a newline only between items, so an empty list gives an empty string.
	 */
	private static String joinLines(List lines) {
		String s = "";
		for (String currentString : (List<String>) lines) {
			if (s.length() > 0)
				s += "\n";
			s += currentString;
		}
		return s;
	}

	private static void loadEntries(Context context) throws IOException {
		entries = new ArrayList<String>();

		// load dongcongsoantrach
		InputStream stream = context.getResources().openRawResource(R.raw.dongcongsoantrach);

		InputStreamReader streamReader = new InputStreamReader(stream);
		BufferedReader bufferedReader = new BufferedReader(streamReader);
		String readLine = "";

		while ((readLine = bufferedReader.readLine()) != null) {
			readLine = readLine.trim();
			if (readLine.length() == 0)
				continue;
			entries.add(readLine);
		}

		bufferedReader.close();
		streamReader.close();
	}

	public static String lookupSection(Activity context, String category, String subCategory) {
		if (entries == null) {
			// first-time loading
			try {
				loadEntries(context);
			} catch (IOException e) {
				e.printStackTrace();
				// A read failure returns a fixed placeholder text instead of a section.
				return "đang cập nhật...";
			}
		}
		
		
		// search infos
		boolean foundCats = false;
		// For category "A" and subCategory "B" the header is "-A-B:". The section ends at the next
		// line starting with "-", and a missing header yields an empty string.
		String header = "-" + category + "-" + subCategory + ":";
		List foundLines = new ArrayList();
		for (String readLine : (List<String>) entries) {
			if (readLine.equals(header)) { // category begin
				foundCats = true;
				continue;
			}
			if (foundCats == false)
				continue; // not found yet.
			// read information
			if (readLine.startsWith("-"))
				break; // category ends
			foundLines.add(readLine);
		}
		return joinLines(foundLines);
	}

}
