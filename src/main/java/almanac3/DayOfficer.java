/*
 * Finds which of twelve day officers rules a date and returns fixed texts for each officer.
 * getTruc picks a reference branch and walks forward from the first day of the lunar month to the
 * first day whose day branch matches it. It treats that day as the first officer and counts the
 * given day's offset from it. The lookup getters take an officer name as returned by getTruc and
 * read the matching entry from the parallel arrays.
 */
package almanac3;

import android.util.Log;

import java.util.Calendar;

import almanac2.LabelPair;
import almanac2.StemBranchCalendar;

public abstract class DayOfficer {

	/**
	 * Entry i of personalities, fortuneLevels, goodTasks and badTasks all belong to
	 * officerNames[i], so the five arrays must keep the same order and length.
	 */
	private static String logTag = "TAG";
	private static String[] personalities = {
			"Khô khan, người thuộc trực này gian nan, thân lập thân, nhưng suốt đời không nhà cửa",
			"Thật thà, người thuộc trực này không được nhờ bà con, không có bạn tốt, số phận lao đao, đàn ông còn được vinh hoa, đàn bà khó nuôi con",
			"Khôn ngoan, trí tuệ. - Con cái dễ nuôi, bạn bè tốt. Phúc đức nhiều",
			"Thông minh, kín đáo. - Khéo léo giao thiệp. Người ngoài quý mến",
			"Nết na, được hưởng lộc của mẹ cha. Nhân từ, đức hạnh. - Thanh liêm - Ôn hòa - Nhân duyên tự mình kén lấy",
			"Nóng tính - Đàn ông rộng rãi - Đàn bà hẹp lượng",
			"Lao đao, lo âu phải tha phương cầu thực",
			"Nhiều lo nghĩ - Phải Bắc Nam bôn tẩu. Đàn bà tốt, đàn ông kém",
			"Yên vui - Giàu sang - Đàn ông lịch sự - Đàn bà buồn vui thất thường",
			"Long đong vất vả",
			"Long đong tứ bề - Đàn ông vui vẻ. Đàn bà hay gây lộn với chồng",
			"Tốt. Thi cử đỗ đạt",
	};

	private static String[] fortuneLevels = {
			"Trung tính",
			"Cát",
			"Trung tính",
			"Cát",
			"Trung tính",
			"Trung tính",
			"Hung",
			"Hung",
			"Đại cát",
			"Cát",
			"Cát",
			"Hung",
	};

	private static String[] goodTasks = {
			"Tốt cho các việc thi ơn huệ, trồng cây cối",
			"Tốt cho các việc trừ phục, cúng giải, cạo đầu",
			"Tốt cho các việc xuất hành, sửa kho, dựng nhà, mở tiệm",
			"Tốt cho các việc rời bếp, thượng lương, làm chuồng lục súc",
			"Tốt cho các việc giao dịch, buôn bán, làm chuồng lục súc, thi ơn huệ",
			"Tốt cho các việc tạo tác, sửa giếng, thu người làm",
			"Tốt cho các việc dỡ nhà, phá vách, ra đi",
			"Tốt cho các việc cúng lễ, may mặc, từ tụng",
			"Tốt cho các việc nhập học, giá thú, may mặc, thượng lương",
			"Tốt cho các việc khai trương, lập kho vựa, giao dịch, may mặc",
			"Tốt cho các việc làm nhà, động thổ, làm chuồng gia súc, giá thú, đào giếng",
			"Tốt cho các việc làm cửa, thượng lương, giá thú, trị bệnh",
	};

	private static String[] badTasks = {
			"Xấu cho các việc chôn cất, đào giếng, lợp nhà",
			"Xấu cho các việc xuất vốn, hội họp, châm chích",
			"Xấu cho các việc chôn cất, thưa kiện, xuất vốn, nhậm chức",
			"Xấu cho các việc khai trương, xuất nhập tài vật, giá thú, động thổ",
			"Xấu cho các việc xuất hành, thưa kiện, châm chích, an sàng",
			"Xấu cho các việc xuất nhập vốn liếng, khai kho, an sàng",
			"Xấu cho các việc mở cửa hàng, may mặc, sửa kho, hội họp",
			"Xấu cho các việc hội họp, châm chích, giá thú, làm chuồng lục súc, khai trương",
			"Xấu cho các việc kiện tụng, mai táng, châm chích, di cư",
			"Xấu cho các việc an táng, giá thú, nhậm chức, xuất nhập tài vật",
			"Xấu cho các việc giao dịch, châm chích, trồng tỉa",
			"Xấu cho các việc nhậm chức, châm chích, đào giếng, kiện thưa",
	};

	/**
	 * Maps lunar months 1..12 onto the branches starting at Dần, so month 1 gives Dần and month 11
	 * gives Tý; any other value gives an empty string.
	 */
	private static String branchName(int index) {
		if (index == 1)
			return "Dần";
		if (index == 2)
			return "Mão";
		if (index == 3)
			return "Thìn";
		if (index == 4)
			return "Tỵ";
		if (index == 5)
			return "Ngọ";
		if (index == 6)
			return "Mùi";
		if (index == 7)
			return "Thân";
		if (index == 8)
			return "Dậu";
		if (index == 9)
			return "Tuất";
		if (index == 10)
			return "Hợi";
		if (index == 11)
			return "Tý";
		if (index == 12)
			return "Sửu";
		return "";
	}
	
	private static String[] officerNames = {
			"Kiến",
			"Trừ",
			"Mãn",
			"Bình",
			"Định",
			"Chấp",
			"Phá",
			"Nguy",
			"Thành",
			"Thâu",
			"Khai",
			"Bế",
	};

	/**
	 * An unknown name gives -1, and the getters below then throw ArrayIndexOutOfBoundsException
	 * when they index with it.
	 */
	private static int indexOfOfficer(String pos) {
		for (int i = 0; i < officerNames.length; i++) {
			if (officerNames[i].equals(pos))
				return i;
		}
		return -1;
	}

	public static String getPersonality(String pos) {
		int index = indexOfOfficer(pos);
		String ans = personalities[index];
		return ans;
	}

	public static String getFortuneLevel(String pos) {
		int index = indexOfOfficer(pos);
		String ans = fortuneLevels[index];
		return ans;
	}

	public static String getGoodTasks(String pos) {
		int index = indexOfOfficer(pos);
		String ans = goodTasks[index];
		return ans;
	}

	public static String getBadTasks(String pos) {
		int index = indexOfOfficer(pos);
		String ans = badTasks[index];
		return ans;
	}

	public static String getTruc(DayInfo myDayInfo, double longitude) {
		Log.d(logTag, "XacDinhTruc2INPUT:" + myDayInfo.day + "/" + myDayInfo.month + "/" + myDayInfo.year);
		String compare = "";
		// A non-negative longitude takes the branch from SolarTermCalc. Otherwise the lunar month
		// picks it, which must then be 1..12, since the search below stops only on a match.
		if (longitude>=0) {
			compare = SolarTermCalc.branchForLongitude(longitude);
		} else {
			compare = branchName(myDayInfo.lunarMonth);
		}
		Log.d(logTag, "XacDinhTruc2: STCOMPARE:" + compare);

		Calendar calendar = Calendar.getInstance();
        // Calendar.set keeps the current time of day, which does not matter here because only date
        // fields are read.
        calendar.set(myDayInfo.year, myDayInfo.month-1, myDayInfo.day);
        int lunarDay = myDayInfo.lunarDay;
        // Steps back to the first day of the lunar month, so count 1 is that day and count equals
        // lunarDay on the given date.
        calendar.add(Calendar.DAY_OF_YEAR, -(lunarDay-1));
		int count = 1;//đánh số ngày, từ 1
		LabelPair dayPillar;
        while (true) {
			int iDay = calendar.get(Calendar.DAY_OF_MONTH);
			int iMonth = calendar.get(Calendar.MONTH) + 1;
			int iYear = calendar.get(Calendar.YEAR);

			dayPillar = StemBranchCalendar.dayStemBranch(iDay, iMonth, iYear);
			Log.d(logTag, "XacDinhTruc2: " + dayPillar.second);
			// Day branches repeat every 12 days, so a match comes within counts 1..12.
			if (dayPillar.second.equals(compare)) {
				// tính trực
				if (count>lunarDay) {
					// Here the match falls 1..11 days after the given date, so the officer is
					// counted backwards: lunarDay 5 and count 7 give 12 - 2 = 10, Khai.
					int ansIndex = (count - lunarDay) % 12;
					ansIndex = 12 - ansIndex;
					return officerNames[ansIndex];
				} else {
					// The match is on or before the given date, and officers advance one per day
					// from Kiến: lunarDay 5 and count 2 give 3, Bình.
					int ansIndex = (lunarDay - count) % 12;
					return officerNames[ansIndex];
				}
			} else {
				count++;
				calendar.add(Calendar.DAY_OF_YEAR, 1);
			}
		}
	}
}
