/*
 * Formats the clock range of each of the twelve hour branches. When BuildFlags.adjustHours is set,
 * both bounds are shifted by a month-dependent number of minutes. branchHours supplies the nominal
 * odd-hour bounds, and hourRange applies the shift and renders each bound as text such as 23h10.
 * rangeText and withRanges build display strings on top of hourRange. withRanges pairs each branch
 * that compatibleBranches lists for a given branch with that branch's range for the same month.
 */
package almanac2;

import java.util.ArrayList;
import java.util.List;

import t4.BuildFlags;

public abstract class HourRanges {
    public static String[] hourRange(String branchName, int month) {
        int[] hours = HourRanges.branchHours(branchName);
        int minutes = 0;
        if (BuildFlags.adjustHours) {
            // The minute here is 60 minus the offset PillarTable.branchIndex adds for the same
            // month (November 50 gives 10, May −10 gives 70), so the shown start is the real time
            // at which the shifted clock reaches the even-hour boundary; November turns 23-1 into
            // 23h10-1h10, and unknown months add nothing.
            minutes = month == 11 ? 10 : (month == 12 || month == 10 ? 20 : (month == 1 || month == 9 ? 30 : (month == 2 || month == 8 ? 40 : (month == 3 || month == 7 ? 50 : (month == 4 || month == 6 ? 60 : month == 5 ? 70 : 0)))));
            // Offsets of an hour or more move both bounds one hour later.
            switch (minutes) {
                // April and June shift by a whole hour, so 23-1 becomes 0h00-2h00; only the start
                // wraps from 24 to 0, so the 21-23 range shows 22h00-24h00.
                case 60: {
                    hours[0] = hours[0] + 1;
                    if (hours[0] == 24) {
                        hours[0] = 0;
                    }
                    hours[1] = hours[1] + 1;
                    minutes = 0;
                    break;
                }
                // May is one hour plus ten minutes, so 23-1 becomes 0h10-2h10.
                case 70: {
                    hours[0] = hours[0] + 1;
                    if (hours[0] == 24) {
                        hours[0] = 0;
                    }
                    hours[1] = hours[1] + 1;
                    minutes = 10;
                }
            }
        }
        // Pads to two digits so a zero shift renders as 00.
        String minuteText = minutes < 10 ? "0" + minutes : "" + minutes;
        return new String[]{"" + hours[0] + "h" + minuteText, "" + hours[1] + "h" + minuteText};
    }

    /**
     * Joins the two bounds with a dash, for example 23h30-1h30 for the 23-1 branch in January with
     * adjustment on.
     */
    public static String rangeText(String branchName, int month) {
        String[] hours = HourRanges.hourRange(branchName, month);
        return hours[0] + "-" + hours[1];
    }

    /**
     * Returns a new array on every call, so hourRange can change it in place without affecting
     * later calls; a name outside the twelve yields an empty array, and hourRange's hours[0] then
     * throws ArrayIndexOutOfBoundsException.
     */
    private static int[] branchHours(String branchName) {
        if (branchName.equals("T\u00fd")) {
            return new int[]{23, 1};
        }
        if (branchName.equals("S\u1eedu")) {
            return new int[]{1, 3};
        }
        if (branchName.equals("D\u1ea7n")) {
            return new int[]{3, 5};
        }
        if (branchName.equals("M\u00e3o")) {
            return new int[]{5, 7};
        }
        if (branchName.equals("Th\u00ecn")) {
            return new int[]{7, 9};
        }
        if (branchName.equals("T\u1ef5")) {
            return new int[]{9, 11};
        }
        if (branchName.equals("Ng\u1ecd")) {
            return new int[]{11, 13};
        }
        if (branchName.equals("M\u00f9i")) {
            return new int[]{13, 15};
        }
        if (branchName.equals("Th\u00e2n")) {
            return new int[]{15, 17};
        }
        if (branchName.equals("D\u1eadu")) {
            return new int[]{17, 19};
        }
        if (branchName.equals("Tu\u1ea5t")) {
            return new int[]{19, 21};
        }
        if (branchName.equals("H\u1ee3i")) {
            return new int[]{21, 23};
        }
        return new int[0];
    }

    /**
     * Branches are handled in pairs whose ranges lie twelve hours apart (23-1 with 11-13, 3-5 with
     * 15-17, and so on); both members of a pair get the same six-name list, and an unrecognised
     * name gets an empty list. Each call builds a fresh list.
     */
    private static List compatibleBranches(String branchName) {
        ArrayList<String> rs = new ArrayList<String>();
        if (branchName.equals("D\u1ea7n") || branchName.equals("Th\u00e2n")) {
            rs.add("T\u00fd");
            rs.add("S\u1eedu");
            rs.add("Th\u00ecn");
            rs.add("T\u1ef5");
            rs.add("M\u00f9i");
            rs.add("Tu\u1ea5t");
            return rs;
        }
        if (branchName.equals("M\u00e3o") || branchName.equals("D\u1eadu")) {
            rs.add("T\u00fd");
            rs.add("D\u1ea7n");
            rs.add("M\u00e3o");
            rs.add("Ng\u1ecd");
            rs.add("M\u00f9i");
            rs.add("D\u1eadu");
            return rs;
        }
        if (branchName.equals("Th\u00ecn") || branchName.equals("Tu\u1ea5t")) {
            rs.add("D\u1ea7n");
            rs.add("Th\u00ecn");
            rs.add("T\u1ef5");
            rs.add("Th\u00e2n");
            rs.add("D\u1eadu");
            rs.add("H\u1ee3i");
            return rs;
        }
        if (branchName.equals("T\u1ef5") || branchName.equals("H\u1ee3i")) {
            rs.add("S\u1eedu");
            rs.add("Th\u00ecn");
            rs.add("Ng\u1ecd");
            rs.add("M\u00f9i");
            rs.add("Tu\u1ea5t");
            rs.add("H\u1ee3i");
            return rs;
        }
        if (branchName.equals("T\u00fd") || branchName.equals("Ng\u1ecd")) {
            rs.add("T\u00fd");
            rs.add("S\u1eedu");
            rs.add("M\u00e3o");
            rs.add("Ng\u1ecd");
            rs.add("Th\u00e2n");
            rs.add("D\u1eadu");
            return rs;
        }
        if (branchName.equals("S\u1eedu") || branchName.equals("M\u00f9i")) {
            rs.add("D\u1ea7n");
            rs.add("M\u00e3o");
            rs.add("T\u1ef5");
            rs.add("Th\u00e2n");
            rs.add("Tu\u1ea5t");
            rs.add("H\u1ee3i");
            return rs;
        }
        return rs;
    }

    /**
     * Each entry reads name(start-end) with bounds from hourRange for the same month, so the
     * adjustment flag applies to every entry; an unknown branchName gives an empty list.
     */
    public static List withRanges(String branchName, int month) {
        List branches = HourRanges.compatibleBranches(branchName);
        ArrayList ranges = new ArrayList();
        for (String branch : (List<String>) branches) {
            String[] hours = HourRanges.hourRange(branch, month);
            ranges.add(branch + "(" + hours[0] + "-" + hours[1] + ")");
        }
        return ranges;
    }
}
