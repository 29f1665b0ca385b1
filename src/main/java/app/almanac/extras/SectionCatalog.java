/*
 * Builds the ordered list of SectionItems for the extras menu, each with an icon, key, title and
 * description. The keys are the strings ExtrasScreenController.openSection dispatches on. One
 * fixed entry per section is added in display order, and a key-only ad placeholder is appended
 * only when the purchase manager reports that ads have not been removed.
 */
package app.almanac.extras;

import amlich.lichvansu.vannien.R;

import java.util.ArrayList;
import java.util.List;

import dalvono.lichvansu.licham.lichviet.MainActivity;

public abstract class SectionCatalog {

	/**
	 * Returns a new list on every call and reads MainActivity.instance, so that instance must be
	 * set first. item is given a fresh object before each add, so entries never share fields.
	 */
	public static List getSections() {
        List list = new ArrayList();
        SectionItem item = new SectionItem();
        item.iconResId = R.drawable.ngayxau;
        item.key = "ynghiangayxau";
        item.title = "Nội dung ngày Xấu";
        item.description = "Giải thích ý nghĩa các ngày xấu được thể hiện trong lịch";
        list.add(item);
        item = new SectionItem();
        item.iconResId = R.drawable.tuvi;
        item.key = "tuvitrondoi";
        item.title = "Tử vi trọn đời";
        item.description = "Tra cứu tử vi trọn đời đầy đủ mọi tuổi";
        list.add(item);
        item = new SectionItem();
        item.iconResId = R.drawable.chuctet2021;
        item.key = "chuctet2021";
        item.title = "Chúc Tết 2024";
        item.description = "Danh sách những lời chúc tết hay để tham khảo.";
        list.add(item);
        item = new SectionItem();
        item.iconResId = R.drawable.danhngon;
        item.key = "danhngon";
        item.title = "Danh ngôn";
        item.description = "Bộ sưu tập đầy đủ các loại danh ngôn";
        list.add(item);
        item = new SectionItem();
        item.iconResId = R.drawable.bt_cadao;
        item.key = "cadao";
        item.title = "Ca Dao Việt Nam";
        item.description = "Bộ sưu tập Ca dao Việt Nam";
        list.add(item);
        item = new SectionItem();
        item.iconResId = R.drawable.bt_tucngu;
        item.key = "tucngu";
        item.title = "Tục Ngữ Việt Nam";
        item.description = "Bộ sưu tập Tục ngữ Việt Nam";
        list.add(item);
        item = new SectionItem();
        item.iconResId = R.drawable.phongtuctet;
        item.key = "phongtucviet";
        item.title = "Phong Tục Việt";
        item.description = "Giới thiệu về ý nghĩa và nội dung phong tục Việt.";
        list.add(item);
        item = new SectionItem();
        item.iconResId = R.drawable.meovat;
        item.key = "meovatcuocsong";
        item.title = "Mẹo Vặt Cuộc Sống";
        item.description = "Những mẹo nhỏ hữu ích cho cuộc sống hằng ngày.";
        list.add(item);
        // The placeholder sets only its key; its icon, title and description keep their default
        // values, and openSection has no branch for this key.
        if (!MainActivity.instance.purchaseManager.hasRemoveAds()) {
            item = new SectionItem();
            item.key = "QUANGCAO";
            list.add(item);
        }
        return list;
    }
}
