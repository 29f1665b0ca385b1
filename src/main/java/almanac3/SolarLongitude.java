package almanac3;

import android.util.Log;

public abstract class SolarLongitude {

    private static double floor(double d) {
        return Math.floor(d);
    }

    // Tinh Kinh do mat troi dia chi dd/mm/yy luc gio + phut -> tai mui gio +7
    public static double computeSunLongitude(int dd, int mm, int yy, int hh, int mi) {
        // The result is in degrees, within [0, 360).
        double jd = toJulianDayWithTime(dd, mm, yy, hh, mi);
        double longitude = normalizeSunLongitude(jd);
        Log.d("TAG", "TinhKinhDoMatTroi: dd/mm/yy/HH:mm -> " + dd + "/" + mm + "/" + yy + "/" + hh + ":" + mi + " -> " + longitude);
        return longitude;
    }

    // Tinh chi so Jd luc gio + phut theo gio VN (-0.5 ngay)
    private static double toJulianDayWithTime(int dd, int mm, int yy, int hh, int mi) {
        double jd = toJulianDayNumber(dd, mm, yy);
        // A Julian day number refers to noon, so subtracting 0.5 gives midnight. Taking 7 hours
        // off converts local +7 time to UT, e.g. 07:00 local adds nothing to jd - 0.5.
        double t = jd - 0.5;
        return t + (hh - 7) / (double) 24 + mi / (double) (24*60);
    }

    // Julian day number of a Gregorian date
    private static double toJulianDayNumber(int dd, int mm, int yy) {
        // (14 - mm) / 12 is integer division, so a is 1 for January and February and 0 otherwise.
        // This makes the year start in March. Example: 1/1/2000 gives a=1, y=6799, m=10, and a
        // result of 2451545.
        double a = floor((14 - mm) / 12);
        double y = yy + 4800 - a;
        double m = mm + 12 * a - 3;
        return dd + floor((153 * m + 2) / 5) + 365 * y + floor(y / 4) - floor(y / 100) + floor(y / 400) - 32045;
    }

    // Normalize Sun Longitude & Return Degrees properly
    private static double normalizeSunLongitude(double jd) {
        double t, t2, dr, m, l0, dL, theta, omega;
        // t counts Julian centuries from JD 2451545.0.
        t = (jd - (double) 2451545.0) / (double) 36525.0;
        t2 = t * t;
        dr = Math.PI / (double) 180; // degree to radian
        m = (double) 357.52910 + 35999.05030 * t - 0.0001559 * t2 - 0.00000048 * t * t2; // mean anomaly, degree
        l0 = (double) 280.46645 + 36000.76983 * t + 0.0003032*t2; // mean longitude, degree
        dL = (double) (1.914600 - 0.004817 * t - 0.000014 * t2) * Math.sin(dr * m)
                + (0.019993 - 0.000101 * t) * Math.sin(dr * 2 * m) +
                0.000290 * Math.sin(dr * 3 * m);
        theta = l0 + dL - (double) 0.005690;
        // obtain apparent longitude by correcting for nutation and aberration
        omega = (double) 125.04 - 1934.136 * t;
        double lambda = theta - 0.00478 * Math.sin(dr * omega);
        // Subtracting whole turns wraps any value into [0, 360), e.g. -10 becomes 350 and 370
        // becomes 10.
        theta = lambda - 360.0*(floor(lambda / 360.0)); // normalize to [0, 360) range

        return theta;
    }
}
