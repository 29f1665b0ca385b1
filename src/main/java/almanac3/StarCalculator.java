package almanac3;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Maps a date onto a 28-day cycle counted from 1995/01/01 and returns a position 1..28; before
 * that day the cycle runs on backwards.
 */
public class StarCalculator {

	private String logTag = "BBBB";
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

	public int calculateStarIndex(int day, int month, int year) throws ParseException {
	    Log.d(logTag, "STT_Sao_2: " + day + "/" + month + "/" + year);
	    // Both dates are parsed in UTC, which has no daylight saving, so their difference is a
	    // count of whole days.
	    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	    Date referenceDate = dateFormat.parse("1995/01/01 00:00:00");
	    String dateInput = year + "/" + month + "/" + day + " 00:00:00";
	    Date inputDate = dateFormat.parse(dateInput);
	    Log.d(logTag, "STT_Sao_2: " + inputDate.getTime() + "-" + referenceDate.getTime());
		
		long diff = inputDate.getTime() - referenceDate.getTime();
		Log.d(logTag, "STT_Sao_2: " + diff);
		long ansIndex = diff/86400000;
		Log.d(logTag, "STT_Sao_2: " + ansIndex);
		ansIndex = ansIndex%28;
		if (ansIndex>=0) {
			// With the 10 offset and the final +1, 1995/01/01 gives 11 and 1995/01/02 gives 12.
			ansIndex = ansIndex + 10;
			ansIndex = ansIndex%28;
		} else {
			// ansIndex is -27..-1 here: 1994/12/31 gives 10 and 1994/12/30 gives 9.
			ansIndex = (ansIndex + 10 + 28)%28;
		}
		ansIndex = ansIndex + 1;
        return (int)ansIndex;
	}
}
