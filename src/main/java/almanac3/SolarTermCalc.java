package almanac3;

public abstract class SolarTermCalc {

    // 24 tiết khí, one each 15° of the sun's longitude, starting with Xuân Phân at 0°.
    private static String[] termNames = {
            "Xuân Phân", "Thanh Minh", "Cốc Vũ", "Lập Hạ", "Tiểu Mãn", "Mang Chủng",
            "Hạ Chí", "Tiểu Thử", "Đại Thử", "Lập Thu", "Xử Thử", "Bạch Lộ",
            "Thu Phân", "Hàn Lộ", "Sương Giáng", "Lập Đông", "Tiểu Tuyết", "Đại Tuyết",
            "Đông Chí", "Tiểu Hàn", "Đại Hàn", "Lập Xuân", "Vũ Thủy", "Kinh Trập",
    };

    // Branch of each solar month, starting with Dần at Lập Xuân (315°).
    private static String[] monthBranches = {
            "Dần", "Mão", "Thìn", "Tỵ", "Ngọ", "Mùi", "Thân", "Dậu", "Tuất", "Hợi", "Tý", "Sửu",
    };

    /**
     * The longitude (degrees, [0, 360)) is the sun's at 23:59 of a day. A term begins on that day
     * when the sun passed its multiple of 15° in the day before, that is when the longitude is
     * less than one day's motion past it. Otherwise "".
     */
    public static String getSolarTerm(double longitude) {
        // One day's motion, from about 1.02° near perihelion (282.94°, early January) to 0.95°
        // near aphelion, taken half a day back.
        double dayMotion = 0.98606 * Math.pow(1 + 0.016709 * Math.cos(Math.toRadians(longitude - 0.5 - 282.94)), 2);
        if (longitude % 15 < dayMotion)
            return termNames[(int) (longitude / 15) % 24];
        return "";
    }

    // Tháng tiết khí: Dần from Lập Xuân (315°), Mão from Kinh Trập (345°), and so on every 30°.
    public static String branchForLongitude(double longitude) {
        return monthBranches[(int) (((longitude + 45) % 360) / 30)];
    }
}
