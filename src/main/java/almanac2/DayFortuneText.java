/*
 * Maps a day number and a month-type code to a fixed Vietnamese travel-fortune sentence. The
 * public dayFortune picks one of three private lookup tables from the code, and that table picks a
 * sentence from the day. The object holds no state, so calls do not depend on each other or on
 * their order.
 */
package almanac2;

public class DayFortuneText {

    /**
     * Days 1 to 30 fall into six sentences by (day - 1) % 6, so day 14 gives 13 % 6 = 1, the
     * second sentence (Kim Thổ); any day outside 1 to 30 matches no branch.
     */
    private String dayTypeFortune(int day) {
        // Starting from the empty string means a day that no branch matches comes back as "",
        // never null.
        String s = "";
        if (day == 1 || day == 7 || day == 13 || day == 19 || day == 25) {
            s = "Ngày Đường Phong (Tốt): Rất tốt, xuất hành thuận lợi, cầu tài được như ý muốn, gặp quý nhân phù trợ.";
        } else if (day == 2 || day == 8 || day == 14 || day == 20 || day == 26) {
            s = "Ngày Kim Thổ : Ra đi nhỡ tàu, nhỡ xe, cầu tài không được, trên đường đi mất của, bất lợi.";
        } else if (day == 3 || day == 9 || day == 15 || day == 21 || day == 27) {
            s = "Ngày Kim Dương (Tốt): Xuất hành tốt, có quý nhân phù trợ, tài lộc thông suốt, thưa kiện có nhiều lý phải.";
        } else if (day == 4 || day == 10 || day == 16 || day == 22 || day == 28) {
            s = "Ngày Thuần Dương(Tốt): Xuất hành tốt, lúc về cũng tốt, nhiều thuận lợi, được người tốt giúp đỡ, cầu tài được như ý muốn, tranh luận thường thắng lợi.";
        } else if (day == 5 || day == 11 || day == 17 || day == 23 || day == 29) {
            s = "Ngày Đạo Tặc: Rất xấu. Xuất hành bị hại, mất của.";
        } else if (day == 6 || day == 12 || day == 18 || day == 24 || day == 30) {
            s = "Ngày Hảo Thương (Tốt): Xuất hành thuận lợi, gặp người lớn vừa lòng, làm việc việc như ý muốn, áo phẩm vinh quy.";
        }
        return s;
    }

    /**
     * Days fall into eight sentences by day % 8: day 13 gives 5, the Thiên Tặc sentence, and day
     * 30 joins 6, 14 and 22 in group 6. Day 0, or 31 and above, matches nothing and yields the
     * empty string.
     */
    private String heavenDayFortune(int day) {
        String s = "";
        if (day == 8 || day == 16 || day == 24) {
            s = "Ngày Thiên Thương (Tốt): Xuất hành để gặp cấp trên thì tuyệt vời, cầu tài thì được tài. Mọi việc đều thuận lợi.";
        } else if (day == 7 || day == 15 || day == 23) {
            s = "Ngày Thiên Hầu: Xuất hành dầu ít hay nhiều cũng cãi cọ, phải tránh xẩy ra tai nạn chảy máu, máu sẽ khó cầm.";
        } else if (day == 6 || day == 14 || day == 22 || day == 30) {
            s = "Ngày Thiên Dương (Tốt): Xuất hành tốt, cầu tài được tài. Hỏi vợ được vợ. Mọi việc đều như ý muốn.";
        } else if (day == 5 || day == 13 || day == 21 || day == 29) {
            s = "Ngày Thiên Tặc: Xuất hành xấu, cầu tài không được. Đi đường dễ mất cắp. Mọi việc đều rất xấu.";
        } else if (day == 4 || day == 12 || day == 20 || day == 28) {
            s = "Ngày Thiên Tài (Tốt): Nên xuất hành, cầu tài thắng lợi. Được người tốt giúp đỡ. Mọi việc đều thuận.";
        } else if (day == 3 || day == 11 || day == 19 || day == 27) {
            s = "Ngày Thiên Đường (Tốt): Xuất hành tốt, quý nhân phù trợ, buôn bán may mắn, mọi việc đều như ý.";
        } else if (day == 2 || day == 10 || day == 18 || day == 26) {
            s = "Ngày Thiên Môn (Tốt): Xuất hành làm mọi việc đều vừa ý, cầu được ước thấy mọi việc đều thành đạt.";
        } else if (day == 1 || day == 9 || day == 17 || day == 25) {
            s = "Ngày Thiên Đạo: Xuất hành cầu tài nên tránh, dù được cũng rất tốn kém, thất lý mà thua.";
        }
        return s;
    }

    /**
     * Uses the same day grouping and branch order as heavenDayFortune, so a day that picks the
     * n-th sentence there picks the n-th sentence here; day 13, for example, gives Huyền Vũ.
     */
    private String guardianDayFortune(int day) {
        String s = "";
        if (day == 8 || day == 16 || day == 24) {
            s = "Ngày Thanh Long Túc: Đi xa không nên, xuất hành xấu, tài lộc không có. Kiện cáo cũng đuối lý.";
        } else if (day == 7 || day == 15 || day == 23) {
            s = "Ngày Thanh Long Kiếp (Tốt): Xuất hành 4 phương, 8 hướng đều tốt, trăm sự được như ý.";
        } else if (day == 6 || day == 14 || day == 22 || day == 30) {
            s = "NgàyThanh Long Đầu (Tốt): Xuất hành nên đi vào sáng sớm. Cỗu tài thắng lợi. Mọi việc như ý.";
        } else if (day == 5 || day == 13 || day == 21 || day == 29) {
            s = "Ngày Huyền Vũ : Xuất hành thường gặp cãi cọ, gặp việc xấu, không nên đi.";
        } else if (day == 4 || day == 12 || day == 20 || day == 28) {
            s = "Ngày Bạch Hổ Túc: Cấm đi xa, làm việc gì cũng không thành công. Rất xấu trong mọi việc.";
        } else if (day == 3 || day == 11 || day == 19 || day == 27) {
            s = "Ngày Bạch Hổ Kiếp (Tốt): Xuất hành, cầu tài được như ý muốn, đi hướng Nam và Bắc rất thuận lợi.";
        } else if (day == 2 || day == 10 || day == 18 || day == 26) {
            s = "Ngày Bạch Hổ Đầu (Tốt): Xuất hành, cầu tài đều được. Đi đâu đều thông đạt cả.";
        } else if (day == 1 || day == 9 || day == 17 || day == 25) {
            s = "Ngày Chu Tước : Xuất hành, cầu tài đều xấu. Hay mất của, kiện cáo thua vì đuối lý.";
        }
        return s;
    }

    // months cycle through the three fortune tables in groups of three
    public String dayFortune(int day, int dtype) {
        String str = "";
        // A dtype from 1 to 12 selects a table by (dtype - 1) % 3. For example, dtype 5 gives 1,
        // so heavenDayFortune is used, and with day 13 it returns the Thiên Tặc sentence. A dtype
        // outside 1 to 12 consults no table and returns the empty string.
        if (dtype == 1 || dtype == 4 || dtype == 7 || dtype == 10) {
            str = dayTypeFortune(day);
        } else if (dtype == 2 || dtype == 5 || dtype == 8 || dtype == 11) {
            str = heavenDayFortune(day);
        } else if (dtype == 3 || dtype == 6 || dtype == 9 || dtype == 12) {
            str = guardianDayFortune(day);
        }
        return str;
    }

}
