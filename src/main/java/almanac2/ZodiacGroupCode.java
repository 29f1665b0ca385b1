/*
 * Classifies a date's day branch against two four-branch groups chosen by a type code from 1 to
 * 12, where types n and n + 6 share the same groups. The branch is the second label from
 * StemBranchCalendar.dayStemBranch. Membership is a substring test of that label against a
 * dash-separated text holding four branch names.
 */
package almanac2;

public abstract class ZodiacGroupCode {

    // "10" if the branch is in the type's first group, "01" if in its second, otherwise "00"
    public static String zodiacGroupCode(int dd, int mm, int yy, int type) {
        // The branch comes from dayStemBranch with the arguments in the order received. If that
        // label is null, String.contains throws NullPointerException.
        LabelPair dayPillar = StemBranchCalendar.dayStemBranch(dd, mm, yy);
        String dayBranch = dayPillar.second;
        String zGroup;
        // This stays the answer when the type is outside 1 to 12, or when the branch is in neither
        // group of its type.
        String zGroupCode = "00";
        switch (type) {
            case 1:
            case 7:
                zGroup = "Tý – Sửu – Tỵ – Mùi";
                // The first group is tested before the second, so a branch listed in both would
                // yield "10".
                if (zGroup.contains(dayBranch)) {
                    return "10";
                } else {
                    zGroup = "Ngọ – Mão – Hợi – Dậu";
                    // Example: type 7 with branch Ngọ misses Tý – Sửu – Tỵ – Mùi and matches this
                    // group, giving "01".
                    if (zGroup.contains(dayBranch)) {
                        return "01";
                    }
                }
                break;
            case 2:
            case 8:
                // Substring matching works only while no branch name in these texts contains
                // another name. Adding such a name would let one branch match a group by appearing
                // inside the other's text.
                zGroup = "Dần – Mão – Mùi – Dậu";
                if (zGroup.contains(dayBranch)) {
                    return "10";
                } else {
                    zGroup = "Thân – Tỵ – Hợi – Sửu";
                    if (zGroup.contains(dayBranch)) {
                        return "01";
                    }
                }
                break;
            case 3:
            case 9:
                zGroup = "Thìn – Tỵ – Dậu – Hợi";
                if (zGroup.contains(dayBranch)) {
                    return "10";
                } else {
                    zGroup = "Tuất – Mùi – Mão – Sửu";
                    if (zGroup.contains(dayBranch)) {
                        return "01";
                    }
                }
                break;
            case 4:
            case 10:
                zGroup = "Ngọ – Mùi – Hợi – Sửu";
                if (zGroup.contains(dayBranch)) {
                    return "10";
                } else {
                    zGroup = "Tý – Dậu – Mão – Tỵ";
                    if (zGroup.contains(dayBranch)) {
                        return "01";
                    }
                }
                break;
            case 5:
            case 11:
                zGroup = "Thân – Dậu – Sửu – Mão";
                if (zGroup.contains(dayBranch)) {
                    return "10";
                } else {
                    zGroup = "Dần – Hợi – Mùi – Tỵ";
                    if (zGroup.contains(dayBranch)) {
                        return "01";
                    }
                }
                break;
            case 6:
            case 12:
                zGroup = "Tuất – Hợi – Mão – Tỵ";
                if (zGroup.contains(dayBranch)) {
                    return "10";
                } else {
                    zGroup = "Thìn – Sửu – Mùi – Dậu";
                    if (zGroup.contains(dayBranch)) {
                        return "01";
                    }
                }
                break;
            // Types such as 0 or 13 land here, skip every group test and fall through to the "00"
            // result.
            default:
                break;
        }
        return zGroupCode;
    }

}
