/*
 * Looks up a pillar name in a table indexed by the branch of a time of day and by a day stem. The
 * constructor parses one packed string into rows: row 0 holds the stem headers, and rows 1-12 hold
 * five pillar names for each branch. findSlot picks the row through branchIndex and the column by
 * matching a stem against row 0. branchIndex buckets at fixed odd hours, or, when
 * BuildFlags.adjustHours is set, shifts the time by the same month offsets as
 * HourDirectionCalendar and buckets at even hours.
 */
package almanac2;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import t4.BuildFlags;

public class PillarTable {
    /**
     * Thirteen rows after construction; index 0 is the header, so branch rows are 1-based.
     */
    private List pillars = new ArrayList();
    private String[] branchNames = new String[]{"T\u00fd", "S\u1eedu", "D\u1ea7n", "M\u00e3o", "Th\u00ecn", "T\u1ef5", "Ng\u1ecd", "M\u00f9i", "Th\u00e2n", "D\u1eadu", "Tu\u1ea5t", "H\u1ee3i"};
    /**
     * Built at class load, so the table is logged and parsed at that point.
     */
    public static PillarTable instance = new PillarTable();

    public PillarTable() {
        // Logs the raw table at debug level before parsing it.
        Log.d("TAG", "Gi\u00e1p|K\u1ef7,\u1ea4t|Canh,B\u00ednh|T\u00e2n,\u0110inh|Nh\u00e2m,M\u1eadu|Qu\u00fd#Gi\u00e1p T\u00fd,B\u00ednh T\u00fd,M\u1eadu T\u00fd,Canh T\u00fd,Nh\u00e2m T\u00fd#\u1ea4t S\u1eedu,\u0110inh S\u1eedu,K\u1ef7 S\u1eedu,T\u00e2n S\u1eedu,Qu\u00fd S\u1eedu#B\u00ednh D\u1ea7n,M\u1eadu D\u1ea7n,Canh D\u1ea7n,Nh\u00e2m D\u1ea7n,Gi\u00e1p D\u1ea7n#\u0110inh M\u00e3o,K\u1ef7 M\u00e3o,T\u00e2n M\u00e3o,Qu\u00fd M\u00e3o,\u1ea4t M\u00e3o#M\u1eadu Th\u00ecn,Canh Th\u00ecn,Nh\u00e2m Th\u00ecn,Gi\u00e1p Th\u00ecn,B\u00ednh Th\u00ecn#K\u1ef7 T\u1ef5,T\u00e2n T\u1ef5,Qu\u00fd T\u1ef5,\u1ea4t T\u1ef5,\u0110inh T\u1ef5#Canh Ng\u1ecd,Nh\u00e2m Ng\u1ecd,Gi\u00e1p Ng\u1ecd,B\u00ednh Ng\u1ecd,M\u1eadu Ng\u1ecd#T\u00e2n M\u00f9i,Qu\u00fd M\u00f9i,\u1ea4t M\u00f9i,\u0110inh M\u00f9i,K\u1ef7 M\u00f9i#Nh\u00e2m Th\u00e2n,Gi\u00e1p Th\u00e2n,B\u00ednh Th\u00e2n,M\u1eadu Th\u00e2n,Canh Th\u00e2n#Qu\u00fd D\u1eadu,\u1ea4t D\u1eadu,\u0110inh D\u1eadu,K\u1ef7 D\u1eadu,T\u00e2n D\u1eadu#Gi\u00e1p Tu\u1ea5t,B\u00ednh Tu\u1ea5t,M\u1eadu Tu\u1ea5t,Canh Tu\u1ea5t,Nh\u00e2m Tu\u1ea5t#\u1ea4t H\u1ee3i,\u0110inh H\u1ee3i,K\u1ef7 H\u1ee3i,T\u00e2n H\u1ee3i,Qu\u00fd H\u1ee3i");
        // Rows are separated by '#', cells by ','; row 0 is the header of day stems.
        for (String item : "Gi\u00e1p|K\u1ef7,\u1ea4t|Canh,B\u00ednh|T\u00e2n,\u0110inh|Nh\u00e2m,M\u1eadu|Qu\u00fd#Gi\u00e1p T\u00fd,B\u00ednh T\u00fd,M\u1eadu T\u00fd,Canh T\u00fd,Nh\u00e2m T\u00fd#\u1ea4t S\u1eedu,\u0110inh S\u1eedu,K\u1ef7 S\u1eedu,T\u00e2n S\u1eedu,Qu\u00fd S\u1eedu#B\u00ednh D\u1ea7n,M\u1eadu D\u1ea7n,Canh D\u1ea7n,Nh\u00e2m D\u1ea7n,Gi\u00e1p D\u1ea7n#\u0110inh M\u00e3o,K\u1ef7 M\u00e3o,T\u00e2n M\u00e3o,Qu\u00fd M\u00e3o,\u1ea4t M\u00e3o#M\u1eadu Th\u00ecn,Canh Th\u00ecn,Nh\u00e2m Th\u00ecn,Gi\u00e1p Th\u00ecn,B\u00ednh Th\u00ecn#K\u1ef7 T\u1ef5,T\u00e2n T\u1ef5,Qu\u00fd T\u1ef5,\u1ea4t T\u1ef5,\u0110inh T\u1ef5#Canh Ng\u1ecd,Nh\u00e2m Ng\u1ecd,Gi\u00e1p Ng\u1ecd,B\u00ednh Ng\u1ecd,M\u1eadu Ng\u1ecd#T\u00e2n M\u00f9i,Qu\u00fd M\u00f9i,\u1ea4t M\u00f9i,\u0110inh M\u00f9i,K\u1ef7 M\u00f9i#Nh\u00e2m Th\u00e2n,Gi\u00e1p Th\u00e2n,B\u00ednh Th\u00e2n,M\u1eadu Th\u00e2n,Canh Th\u00e2n#Qu\u00fd D\u1eadu,\u1ea4t D\u1eadu,\u0110inh D\u1eadu,K\u1ef7 D\u1eadu,T\u00e2n D\u1eadu#Gi\u00e1p Tu\u1ea5t,B\u00ednh Tu\u1ea5t,M\u1eadu Tu\u1ea5t,Canh Tu\u1ea5t,Nh\u00e2m Tu\u1ea5t#\u1ea4t H\u1ee3i,\u0110inh H\u1ee3i,K\u1ef7 H\u1ee3i,T\u00e2n H\u1ee3i,Qu\u00fd H\u1ee3i".split("\\#")) {
            // Each row becomes its own list, with cells in source order; split takes a regex,
            // hence the escaped separators.
            ArrayList pillar = new ArrayList();
            String[] parts = item.split("\\,");
            for (String p : parts) {
                pillar.add(p);
            }
            this.pillars.add(pillar);
        }
    }

    /**
     * A -1 from branchIndex makes get throw IndexOutOfBoundsException.
     */
    private List getPillarList(int hour, int minute, int month) {
        int index = this.branchIndex(hour, minute, month);
        return (List)this.pillars.get(index);
    }

    /**
     * Returns a row index into pillars in 1-12, not a 0-11 branch index.
     */
    private int branchIndex(int hour, int minute, int month) {
        // Unadjusted mode ignores minute and month: the first branch spans 23:00-00:59, so 23:30
        // and 00:30 both give row 1, and hours outside 0-23 give -1.
        if (!BuildFlags.adjustHours) {
            if (hour >= 23 || hour < 1) {
                return 1;
            }
            if (hour >= 1 && hour < 3) {
                return 2;
            }
            if (hour >= 3 && hour < 5) {
                return 3;
            }
            if (hour >= 5 && hour < 7) {
                return 4;
            }
            if (hour >= 7 && hour < 9) {
                return 5;
            }
            if (hour >= 9 && hour < 11) {
                return 6;
            }
            if (hour >= 11 && hour < 13) {
                return 7;
            }
            if (hour >= 13 && hour < 15) {
                return 8;
            }
            if (hour >= 15 && hour < 17) {
                return 9;
            }
            if (hour >= 17 && hour < 19) {
                return 10;
            }
            if (hour >= 19 && hour < 21) {
                return 11;
            }
            if (hour >= 21 && hour < 23) {
                return 12;
            }
            return -1;
        }
        // Shift the minute by a month-dependent offset, carrying into the hour.
        int offset = month == 11 ? 50 : ((month == 12 || month == 10) ? 40 : ((month == 1 || month == 9) ? 30 : ((month == 2 || month == 8) ? 20 : ((month == 3 || month == 7) ? 10 : (month == 5 ? -10 : 0)))));
        int totalMinutes = minute + offset;
        // The offset lies between −10 and +50, so at most one hour carries or borrows; January
        // 13:40 gives 40 + 30 = 70, hour 14, row 8.
        if (totalMinutes >= 60) {
            ++hour;
        } else if (totalMinutes < 0) {
            // Borrowing below midnight wraps to 23: May 00:05 gives 5 − 10 = −5, hour 0 + 23 = 23,
            // row 12.
            int previousHour = hour - 1;
            if (previousHour < 0) {
                hour += 23;
            } else {
                hour = previousHour;
            }
        }
        // A carry from 23 gives 24, folded back to 0, so November 23:20 (20 + 50 = 70) lands in
        // row 1.
        if (hour == 24) {
            hour = 0;
        } else if (hour == 25) {
            hour = 1;
        }
        if (hour >= 0 && hour < 2) {
            return 1;
        }
        if (hour >= 2 && hour < 4) {
            return 2;
        }
        if (hour >= 4 && hour < 6) {
            return 3;
        }
        if (hour >= 6 && hour < 8) {
            return 4;
        }
        if (hour >= 8 && hour < 10) {
            return 5;
        }
        if (hour >= 10 && hour < 12) {
            return 6;
        }
        if (hour >= 12 && hour < 14) {
            return 7;
        }
        if (hour >= 14 && hour < 16) {
            return 8;
        }
        if (hour >= 16 && hour < 18) {
            return 9;
        }
        if (hour >= 18 && hour < 20) {
            return 10;
        }
        if (hour >= 20 && hour < 22) {
            return 11;
        }
        if (hour >= 22 && hour < 24) {
            return 12;
        }
        return -1;
    }

    /**
     * Matches slotName against the header cells by equality or substring, so a single stem finds
     * the pipe-joined cell that contains it; that column index picks the pillar from the time's
     * row. Returns null when no header cell matches.
     */
    public String findSlot(int hour, int minute, String slotName, int month) {
        List<?> branchList = this.getPillarList(hour, minute, month);
        int i = 0;
        for (String name : (List<String>)this.pillars.get(0)) {
            if (name.equals(slotName) || name.contains(slotName)) {
                return (String)branchList.get(i);
            }
            ++i;
        }
        return null;
    }
}
