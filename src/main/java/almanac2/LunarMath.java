/*
 * Converts between calendar dates and a lunisolar calendar using astronomical series. Computed
 * new-moon Julian dates and solar longitudes are shifted to local day numbers for a time zone
 * given in hours. getEleventhMonthStart anchors each lunar year at month 11, and getLeapMonthIndex
 * finds which month repeats in 13-month spans. solarToLunar and lunarToSolar count months from
 * that anchor, with julianDayNumber and jdToDate converting at the ends.
 */
package almanac2;

public abstract class LunarMath {
    /**
     * Floors before casting, so negatives round down: -0.5 becomes -1, where a plain cast would
     * give 0.
     */
    public static int floorToInt(double value) {
        return (int) Math.floor(value);
    }

    public static double getNewMoonTime(int newMoonIndex) {
        return computeNewMoonTime(newMoonIndex);
    }

    // Julian day of the given new moon: mean phase plus periodic corrections
    public static double computeNewMoonTime(int newMoonIndex) {
        // k counts lunations from the new moon near JD 2415021, and T is k in centuries of about
        // 1236.85 lunations. Angles are in degrees and multiplied by pi/180 before sin, with the
        // 2x and 3x constants folding in the multiple.
        double k = newMoonIndex;
        double T = k / 1236.85D;
        double T2 = T * T;
        double T3 = T2 * T;
        double jd1 = 29.53058868D * k + 2415020.75933D + 1.178E-4D * T2 - 1.55E-7D * T3
                + Math.sin((132.87D * T + 166.56D - 0.009173D * T2) * 0.017453292519943295D) * 3.3E-4D;
        // sun's mean anomaly, moon's mean anomaly and moon's argument of latitude, in degrees
        double M = 29.10535608D * k + 359.2242D - 3.33E-5D * T2 - 3.47E-6D * T3;
        double Mpr = 385.81691806D * k + 306.0253D + 0.0107306D * T2 + 1.236E-5D * T3;
        double F = k * 390.67050646D + 21.2964D - 0.0016528D * T2 - 2.39E-6D * T3;
        double Ju = 1.734E-1D - 3.93E-4D * T;
        double C1 = Ju * Math.sin(M * 0.017453292519943295D)
                + Math.sin(0.03490658503988659D * M) * 0.0021D - Math.sin(Mpr * 0.017453292519943295D) * 0.4068D
                + Math.sin(0.03490658503988659D * Mpr) * 0.0161D - Math.sin(0.05235987755982989D * Mpr) * 0.0004D
                + Math.sin(0.03490658503988659D * F) * 0.0104D - Math.sin((M + Mpr) * 0.017453292519943295D) * 0.0051D
                - Math.sin((M - Mpr) * 0.017453292519943295D) * 0.0074D;
        double twoF = F * 2.0D;
        // A time-scale correction that is subtracted at the end, using a separate polynomial when
        // T is below -11.
        double deltaT = T < -11.0D
                ? 0.000839D * T + 0.001D + T2 * 0.0002261D - 8.45E-6D * T3 - T * 8.1E-8D * T3
                : T * 0.000265D + -0.000278D + T2 * 0.000262D;
        return jd1 + (C1 + Math.sin((twoF + M) * 0.017453292519943295D) * 0.0004D
                - Math.sin((twoF - M) * 0.017453292519943295D) * 0.0004D
                - Math.sin((twoF + Mpr) * 0.017453292519943295D) * 0.0006D
                + Math.sin((twoF - Mpr) * 0.017453292519943295D) * 0.001D
                + Math.sin((Mpr * 2.0D + M) * 0.017453292519943295D) * 0.0005D) - deltaT;
    }

    public static double sunLongitude(double jdn) {
        return computeSunLongitude(jdn);
    }

    // Apparent sun longitude in degrees, in the range [0, 360)
    public static double computeSunLongitude(double jdn) {
        double T = (jdn - 2451545.0D) / 3.6525E4D;
        double T2 = T * T;
        double M = 35999.0503D * T + 357.5291D - 0.0001559D * T2 - 4.8E-7D * T * T2;
        double DL = (1.9146D - 0.004817D * T - T2 * 1.4E-5D) * Math.sin(0.017453292519943295D * M)
                + (0.019993D - T * 0.000101D) * Math.sin(0.03490658503988659D * M)
                + Math.sin(0.05235987755982989D * M) * 0.00029D;
        double L0 = 36000.76983D * T + 280.46645D + 0.0003032D * T2 + DL;
        // Subtracting floored whole turns also wraps negative values: L0 = -10 gives -10 - (-360)
        // = 350.
        double fullTurns = floorToInt(L0 / 360.0D) * 360;
        return L0 - fullTurns;
    }

    public static int[] lunarToSolar(int lunarDay, int lunarMonth, int lunarYear, int isLeapMonth, double timeZone) {
        int a11;
        // Months before 11 hang from the previous year's month 11. For months 11 and 12, lunarYear
        // is advanced so that b11 is the following anchor.
        if (lunarMonth < 11) {
            a11 = getEleventhMonthStart(lunarYear - 1, timeZone);
        } else {
            a11 = getEleventhMonthStart(lunarYear, timeZone);
            ++lunarYear;
        }
        int b11 = getEleventhMonthStart(lunarYear, timeZone);
        // off counts months after a11: month 11 is 0, 12 is 1, month 1 is 2 and month 10 is 11.
        int k = floorToInt(0.5D + ((double) a11 - 2415021.076998695D) / 29.530588853D);
        int off = lunarMonth - 11;
        if (off < 0) {
            off = lunarMonth + 1;
        }

        // A gap over 365 days holds 13 months. A set leap flag must name the month leapOff - 2, or
        // leapOff + 10 when that is negative; otherwise the method returns {0, 0, 0}. The leap
        // month and later months move one new moon on.
        if (b11 - a11 > 365) {
            int leapOff = getLeapMonthIndex(a11, timeZone);
            int leapMonth = leapOff - 2;
            if (isLeapMonth != 0 && lunarMonth != (leapMonth < 0 ? leapOff + 10 : leapMonth)) {
                System.out.println("Invalid input!");
                int[] lastDate = {0, 0, 0};
                return lastDate;
            }
            if (isLeapMonth != 0 || off >= leapOff) {
                off++;
            }
        }
        return jdToDate(getNewMoonDay(k + off, timeZone) + lunarDay - 1);
    }


    public static int[] solarToLunar(int dd, int mm, int yy, double timeZone) {

        int day = julianDayNumber(dd, mm, yy);
        // If new moon k+1 falls after the day, the day lies in lunation k.
        int k = floorToInt((((double) day - 2415021.076998695D) / 29.530588853D));
        int monthStart = getNewMoonDay(k + 1, timeZone);

        if (monthStart > day) {
            monthStart = getNewMoonDay(k, timeZone);
        }

        int a11 = getEleventhMonthStart(yy, timeZone);
        int b11 = a11;
        // If this year's month 11 has not begun by monthStart, the bounding anchors are last
        // year's and this year's; otherwise they are this year's and next year's, with yy
        // advanced.
        if (a11 >= monthStart) {
            a11 = getEleventhMonthStart(yy - 1, timeZone);
        } else {
            yy++;
            b11 = getEleventhMonthStart(yy, timeZone);
        }

        int lunarDay = day - monthStart + 1;
        // Integer division by 29 gives whole months since a11: diff 0 is month 11, diff 1 is month
        // 12, and diff 2 wraps to month 1.
        int diff = floorToInt((monthStart - a11) / 29);
        int lunarLeap = 0;
        int lunarMonth = diff + 11;
        int lunarYear;
        if (b11 - a11 > 365) {
            int leapMonthDiff = getLeapMonthIndex(a11, timeZone);
            if (diff >= leapMonthDiff) {
                lunarMonth = diff + 10;
                if (diff == leapMonthDiff) {
                    lunarLeap = 1;
                }
            }
        }

        if (lunarMonth > 12) {
            lunarMonth -= 12;
        }
        // Months 11 and 12 with diff below 4 open the span, so they belong to the lunar year
        // before yy.
        if (lunarMonth >= 11 && (diff < 4)) {
            lunarYear = yy - 1;
        } else {
            lunarYear = yy;
        }
        int[] result = {lunarDay, lunarMonth, lunarYear, lunarLeap};
        return result;
    }


    public static int getLeapMonthIndex(int a11, double timeZone) {
        // Compares the 30-degree solar sector at successive month starts after a11. When two
        // neighbours share a sector, the earlier month contains no sector boundary and its offset
        // is returned. If no pair matches through k+13, the result is 13.
        int k = floorToInt(((double) a11 - 2415021.076998695D) / 29.530588853D + 0.5D);
        int last = floorToInt((sunLongitudeAt(getNewMoonDay(k + 1, timeZone), timeZone) / 30D));
        int offset = 1;
        for (int i = offset + 1; i < 14; i++) {
            int arc = floorToInt(sunLongitudeAt(getNewMoonDay(k + i, timeZone), timeZone) / 30D);
            if (arc == last) {
                break;
            }
            last = arc;
            offset = i;
        }
        return offset;
    }

    public static int getEleventhMonthStart(int year, double timeZone) {
        // Starts from the new moon before 31 December, and steps back one lunation if the sun
        // there is already at sector 9 (270 degrees) or beyond.
        double off = julianDayNumber(31, 12, year);
        int k = floorToInt((off - 2415021.076998695D) / 29.530588853D);
        int nm = getNewMoonDay(k, timeZone);
        int sunLong = floorToInt(sunLongitudeAt(nm, timeZone) / 30D);
        if (sunLong >= 9) {
            nm = getNewMoonDay(k - 1, timeZone);
        }
        return nm;
    }



    public static int getNewMoonDay(int k, double timeZone) {
        // Adding 0.5 moves from noon-based Julian dates to days starting at midnight, and
        // timeZone/24 shifts to local time before flooring.
        return floorToInt(getNewMoonTime(k) + 0.5D + timeZone / 24D);
    }


    public static double sunLongitudeAt(int jdn, double timeZone) {
        return sunLongitude((double) jdn - 0.5D - timeZone / 24D);
    }


    /**
     * Gregorian formula, switching to the Julian-calendar formula below JD 2299161. Example: 1
     * January 2000 gives a = 1, y = 6799, m = 10 and JD 2451545.
     */
    public static int julianDayNumber(int dd, int mm, int yy) {
        int a = (14 - mm) / 12;
        int y = yy + 4800 - a;
        int m = mm + 12 * a - 3;
        int jd = dd + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 100 / 4 - 32045;
        if (jd < 2299161) {
            jd = dd + (153 * m + 2) / 5 + 365 * y + y / 4 - 32083;
        }
        return jd;
    }


    public static int[] jdToDate(int jd) {
        int y = 0, d, m;
        int a;
        if (jd > 2299160) {
            a = jd + 32044;
            int b = (4 * a + 3) / 146097;
            int c = a - (b * 146097 / 4);
            int d1 = (4 * c + 3) / 1461;
            int e = c - (1461 * d1 / 4);
            int m1 = (5 * e + 2) / 153;
            d = e - ((153 * m1 + 2) / 5) + 1;
            m = m1 + 3 - (12 * (m1 / 10));
            y = b * 100 + d1 - 4800 + (m1 / 10);
        } else {
            a = jd + 32082;
            int d1 = (4 * a + 3) / 1461;
            int e = a - (1461 * d1 / 4);
            int m1 = (5 * e + 2) / 153;
            d = e - ((153 * m1 + 2) / 5) + 1;
            m = m1 + 3 - (12 * (m1 / 10));
            y = d1 - 4800 + (m1 / 10);
        }
        int date[] = {d, m, y};
        return date;
    }
}
