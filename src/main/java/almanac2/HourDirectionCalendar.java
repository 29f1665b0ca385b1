/*
 * Maps a year, month and time of day to a pair of trigram names from a fixed eight-entry list.
 * getDirections turns the month into a starting slot and rotates it forward by the year to pick
 * the first trigram. It then buckets the month-shifted time into one of twelve branches and
 * rotates again by that branch to pick the second trigram. The lists are filled once by the
 * private constructor and read through the shared instance.
 */
package almanac2;

import java.util.ArrayList;
import java.util.List;

public class HourDirectionCalendar {
    /**
     * Eight names; rotateIndex wraps at this list's size, so the rotation period follows its
     * length.
     */
    public List trigrams;
    /**
     * Twelve names indexed by the 0-11 result of hourToBranch; getDirections reads them only to
     * print the hour.
     */
    public List branches;
    public static HourDirectionCalendar instance = new HourDirectionCalendar();

    private HourDirectionCalendar() {
        trigrams = new ArrayList();
        trigrams.add("C\u1ea5n");
        trigrams.add("Ch\u1ea5n");
        trigrams.add("T\u1ed1n");
        trigrams.add("Ly");
        trigrams.add("Kh\u00f4n");
        trigrams.add("\u0110o\u00e0i");
        trigrams.add("C\u00e0n");
        trigrams.add("Kh\u1ea3m");
        branches = new ArrayList();
        branches.add("T\u00fd");
        branches.add("S\u1eedu");
        branches.add("D\u1ea7n");
        branches.add("M\u00e3o");
        branches.add("Th\u00ecn");
        branches.add("T\u1ef5");
        branches.add("Ng\u1ecd");
        branches.add("M\u00f9i");
        branches.add("Th\u00e2n");
        branches.add("D\u1eadu");
        branches.add("Tu\u1ea5t");
        branches.add("H\u1ee3i");
    }

    /**
     * Folds months 1-12 onto eight slots: December/January, March/April, June/July and
     * September/October each share a slot, while February, May, August and November get their own;
     * anything outside 1-12 gives -1.
     */
    private int monthToSlot(int m) {
        if (m == 12 || m == 1) {
            return 0;
        }
        if (m == 2) {
            return 1;
        }
        if (m == 3 || m == 4) {
            return 2;
        }
        if (m == 5) {
            return 3;
        }
        if (m == 6 || m == 7) {
            return 4;
        }
        if (m == 8) {
            return 5;
        }
        if (m == 9 || m == 10) {
            return 6;
        }
        if (m == 11) {
            return 7;
        }
        return -1;
    }

    /**
     * Unlike PillarTable's unadjusted mode, buckets start at 00:00. January 13:40 is 820 + 30 =
     * 850 minutes, hour 14, branch 7. A shift past 24:00, such as 23:30 in November, wraps to
     * branch 0.
     */
    private int hourToBranch(int month, int hour, int minute) {
        // Shift the time by a month-dependent number of minutes, then bucket into two-hour branches.
        int minutes = hour * 60 + minute;
        if (month == 11) {
            minutes += 50;
        } else if (month == 12 || month == 10) {
            minutes += 40;
        } else if (month == 1 || month == 9) {
            minutes += 30;
        } else if (month == 2 || month == 8) {
            minutes += 20;
        } else if (month == 3 || month == 7) {
            minutes += 10;
        } else if (month == 5) {
            minutes -= 10;
        }
        // Java division truncates toward zero, so a May time before 00:10 (minutes -1 to -10)
        // still gives hour 0 and branch 0; the % 24 folds shifts past midnight back to 0.
        int h = minutes / 60 % 24;
        if (h >= 0 && h < 2) {
            return 0;
        }
        if (h >= 2 && h < 4) {
            return 1;
        }
        if (h >= 4 && h < 6) {
            return 2;
        }
        if (h >= 6 && h < 8) {
            return 3;
        }
        if (h >= 8 && h < 10) {
            return 4;
        }
        if (h >= 10 && h < 12) {
            return 5;
        }
        if (h >= 12 && h < 14) {
            return 6;
        }
        if (h >= 14 && h < 16) {
            return 7;
        }
        if (h >= 16 && h < 18) {
            return 8;
        }
        if (h >= 18 && h < 20) {
            return 9;
        }
        if (h >= 20 && h < 22) {
            return 10;
        }
        if (h >= 22 && h < 24) {
            return 11;
        }
        return -1;
    }

    // Steps forward through the trigrams, wrapping around at the end.
    private int rotateIndex(int start, int steps) {
        // Starting one below start makes the first step land on start itself, so for n ≥ 1 steps
        // the result is (start − 1 + n) mod 8; with zero steps start − 1 comes back as is. The
        // loop runs once per step, so a year value costs that many iterations.
        int index = start - 1;
        for (int i = 0; i < steps; i++) {
            ++index;
            if (index >= this.trigrams.size()) {
                index = 0;
            }
        }
        return index;
    }

    public String[] getDirections(int year, int month, int hour, int minute) {
        String[] result = new String[2];
        int slot = this.monthToSlot(month);
        // Rotates the month slot by the year; for example January (slot 0) in 2024 gives (0 − 1 +
        // 2024) mod 8 = 7.
        int startIndex = this.rotateIndex(slot, year);
        int branchIdx = this.hourToBranch(month, hour, minute);
        // Prints the branch name to standard output; a branch index of -1 makes get throw here
        // before any result is built.
        System.out.println("Gio: " + this.branches.get(branchIdx));
        // The + 1 cancels the minus one inside rotateIndex, so endIndex is (startIndex +
        // branchIdx) mod 8; January 13:40 in 2024 gives branch 7 and (7 + 7) mod 8 = 6.
        int endIndex = this.rotateIndex(startIndex, branchIdx + 1);
        result[0] = (String)this.trigrams.get(startIndex);
        result[1] = (String)this.trigrams.get(endIndex);
        return result;
    }
}
