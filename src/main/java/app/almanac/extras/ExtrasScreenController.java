/*
 * Drives the extras screens inside the main activity by swapping its content view for each section
 * and wiring list and back-button listeners. openSection picks a screen from a section key. Each
 * screen method sets a layout, loads a banner, fills a ListView from a repository or catalog, and
 * routes item clicks either to a deeper screen or to a full-screen dialog. currentScreen records
 * which nested screen is showing, so goBack can rebuild its parent; top-level screens clear it, so
 * going back from them returns to the tools screen. The Tu Vi flow keeps the chosen button and
 * chart item in fields for later navigation, and the tips screen shares a PhraseSearcher and a
 * Handler between the first load and later filtering.
 */
package app.almanac.extras;

import amlich.lichvansu.vannien.R;

import android.app.Dialog;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import almanac.InauspiciousDayNotes;
import almanac.NgayXauListAdapter;

import app.billing.BannerAdHelper;

import tips.PhraseItem;
import tips.PhraseListAdapter;
import tips.PhraseSearcher;

import com.google.android.gms.ads.AdView;

import d5.CategoryListAdapter;
import d5.QuoteCategory;
import d5.QuoteListAdapter;
import d5.QuoteRepository;

import tuvi.TuViCatalog;
import tuvi.TuViChartItem;
import tuvi.TuViDetailAdapter;
import tuvi.TuViListAdapter;

import customs.PhongTucCatalog;
import customs.PhongTucItem;
import customs.PhongTucListAdapter;

import folklore.CaDaoRepository;
import folklore.TucNguRepository;

import wishes.NewYearWishes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import dalvono.lichvansu.licham.lichviet.MainActivity;

public class ExtrasScreenController {
    
    /**
     * Tag of the nested screen now shown: "CAN", "CHITIET" or one of the four "DS..." category
     * tags. The empty string means a top-level section list, where goBack leaves the extras
     * screens.
     */
    private String currentScreen = "";
    private MainActivity activity;
    
    public ExtrasScreenController(MainActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Dispatches on the section's key string, which must equal one of the keys built in
     * SectionCatalog. A key with no branch, such as the ad placeholder, does nothing. Sections
     * whose loaders may throw are wrapped so the exception is caught here; only the customs
     * section tells the user, with a long toast.
     */
    public void openSection(SectionItem section) {
        if (section.key.equals("tuvitrondoi")) {
            showTuViChonTuoi();
        } else if (section.key.equals("danhngon")) {
            showDanhNgon();
        } else if (section.key.equals("ynghiangayxau")) {
            showYNghiaNgayXau();
        } else if (section.key.equals("phongtucviet")) {
            try { showPhongTucViet(); } catch (Exception e) { Toast.makeText(activity.getApplicationContext(), "Có lỗi trong quá trình xử lý.", Toast.LENGTH_LONG).show(); }
        } else if (section.key.equals("chuctet2021")) {
            try { showChucTet(); } catch (Exception e) { e.printStackTrace(); }
        } else if (section.key.equals("meovatcuocsong")) {
            showMeoVat();
        } else if (section.key.equals("cadao")) {
            try { showCaDao(); } catch (Exception e) { e.printStackTrace(); }
        } else if (section.key.equals("tucngu")) {
            try { showTucNgu(); } catch (Exception e) { e.printStackTrace(); }
        }
    }
    
    
    /**
     * Rebuilds the parent of the screen named by currentScreen. The detail screen returns to the
     * branch list for the remembered selectedButton, the branch list returns to the twelve-button
     * picker, and a quote list returns to its category screen. Any other value returns to the
     * tools screen.
     */
    public void goBack() {
        if (currentScreen.equals("CHITIET")) {
            showCanChi(selectedButton);
        } else if (currentScreen.equals("CAN")) {
            showTuViChonTuoi();
        } else if (currentScreen.equals("DSDANHNGON")) {
            showDanhNgon();
        } else if (currentScreen.equals("DSCHUCTET")) {
            try { showChucTet(); } catch (Exception e) { e.printStackTrace(); }
        } else if (currentScreen.equals("DSCADAO")) {
            try { showCaDao(); } catch (Exception e) { e.printStackTrace(); }
        } else if (currentScreen.equals("DSTUCNGU")) {
            try { showTucNgu(); } catch (Exception e) { e.printStackTrace(); }
        } else {
            activity.showToolsScreen();
        }
    }
    
    // --- Chuc Tet / Danh Ngon / Tuc Ngu (share a common pattern) ---

    private void showChucTet() {
        // Cleared so that goBack from this category screen goes to the tools screen.
        currentScreen = "";
        // Chuc Tet, Danh Ngon, Tuc Ngu and Ca Dao all reuse this category layout; only the title,
        // the data source and the tag passed on item click differ.
        activity.setContentView(R.layout.tienich_danhngon_chude);
        BannerAdHelper.loadBannerAd(activity, R.id.adView);
        TextView tv = (TextView) activity.findViewById(R.id.tvTitleHeader);
        // The null check lets a layout without a header title still load.
        if (tv != null) tv.setText("Chúc Tết 2024");
        List list = NewYearWishes.loadCategories(activity);
        CategoryListAdapter adapter = new CategoryListAdapter(activity, list);
        ListView lv = (ListView) activity.findViewById(R.id.listview);
        lv.setAdapter(adapter);
        // Item clicks pass the chosen QuoteCategory to openSayingCategory with the Chuc Tet back
        // tag.
        lv.setOnItemClickListener((parent, view, pos, id) -> onChucTetItemClick(parent, view, pos, id));
        activity.findViewById(R.id.ibtBack).setOnClickListener(v -> onChucTetBackClick(v));
    }

    private void showDanhNgon() {
        currentScreen = "";
        activity.setContentView(R.layout.tienich_danhngon_chude);
        TextView tv = (TextView) activity.findViewById(R.id.tvTitleHeader);
        if (tv != null) tv.setText("Danh Ngôn Tổng Hợp");

        BannerAdHelper.loadBannerAd(activity, R.id.adView);
        // Danh Ngon categories come from a shared repository instance, while the other three
        // category screens load theirs with the activity as context.
        List list = QuoteRepository.getInstance().getCategories();
        CategoryListAdapter adapter = new CategoryListAdapter(activity, list);
        ListView lv = (ListView) activity.findViewById(R.id.listview);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((parent, view, pos, id) -> onDanhNgonItemClick(parent, view, pos, id));
        activity.findViewById(R.id.ibtBack).setOnClickListener(v -> onDanhNgonBackClick(v));
    }

    /**
     * Shows one category's quotes. backTag is stored as currentScreen and also captured by the
     * header back button, so both goBack and that button return to the same category list. A tag
     * outside the four known ones leaves currentScreen as it was.
     */
    private void openSayingCategory(QuoteCategory category, String backTag) {
        // The activity's ad manager is asked to show an ad each time a category is opened, before
        // the list replaces the screen.
        activity.adManager.showAd();

        if (backTag.equals("DSDANHNGON")) {
            currentScreen = "DSDANHNGON";
        } else if (backTag.equals("DSCHUCTET")) {
            currentScreen = "DSCHUCTET";
        } else if (backTag.equals("DSCADAO")) {
            currentScreen = "DSCADAO";
        } else if (backTag.equals("DSTUCNGU")) {
            currentScreen = "DSTUCNGU";
        }

        activity.setContentView(R.layout.tienich_danhngon_danhsachcau);
        BannerAdHelper.loadBannerAd(activity, R.id.adView);
        List quotes = category.quotes;
        QuoteListAdapter adapter = new QuoteListAdapter(activity, quotes);
        ((ListView) activity.findViewById(R.id.listview)).setAdapter(adapter);
        ((TextView) activity.findViewById(R.id.tvChuDeDanhngon)).setText(category.title);
        // The lambda captures backTag, so this button rebuilds the matching category list
        // regardless of any later change to currentScreen.
        activity.findViewById(R.id.ibtBack).setOnClickListener(v -> onCategoryBackClick(backTag, v));
    }

    private void onDanhNgonItemClick(AdapterView parent, View view, int pos, long id) {
        // The item comes from the adapter at the tapped position and is cast to QuoteCategory, the
        // type the category loaders supply.
        QuoteCategory cat = (QuoteCategory) parent.getAdapter().getItem(pos);
        openSayingCategory(cat, "DSDANHNGON");
    }

    private void onDanhNgonBackClick(View v) {
        activity.showToolsScreen();
    }

    private void onChucTetItemClick(AdapterView parent, View view, int pos, long id) {
        QuoteCategory cat = (QuoteCategory) parent.getAdapter().getItem(pos);
        openSayingCategory(cat, "DSCHUCTET");
    }

    private void onChucTetBackClick(View v) {
        activity.showToolsScreen();
    }

    private void showTucNgu() {
        currentScreen = "";
        activity.setContentView(R.layout.tienich_danhngon_chude);
        BannerAdHelper.loadBannerAd(activity, R.id.adView);
        TextView tv = (TextView) activity.findViewById(R.id.tvTitleHeader);
        if (tv != null) tv.setText("Tục Ngữ Việt Nam");
        List list = TucNguRepository.loadCategories(activity);
        CategoryListAdapter adapter = new CategoryListAdapter(activity, list);
        ListView lv = (ListView) activity.findViewById(R.id.listview);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((parent, view, pos, id) -> onTucNguItemClick(parent, view, pos, id));
        activity.findViewById(R.id.ibtBack).setOnClickListener(v -> onTucNguBackClick(v));
    }

    private void onTucNguItemClick(AdapterView parent, View view, int pos, long id) {
        QuoteCategory cat = (QuoteCategory) parent.getAdapter().getItem(pos);
        openSayingCategory(cat, "DSTUCNGU");
    }

    private void onTucNguBackClick(View v) {
        activity.showToolsScreen();
    }

    /**
     * Uses the same mapping as the DS branches of goBack; an unknown tag does nothing. The Danh
     * Ngon screen is rebuilt without a try block, as in openSection.
     */
    private void onCategoryBackClick(String backTag, View v) {
        if (backTag.equals("DSDANHNGON")) {
            showDanhNgon();
        } else if (backTag.equals("DSCHUCTET")) {
            try { showChucTet(); } catch (Exception e) { e.printStackTrace(); }
        } else if (backTag.equals("DSCADAO")) {
            try { showCaDao(); } catch (Exception e) { e.printStackTrace(); }
        } else if (backTag.equals("DSTUCNGU")) {
            try { showTucNgu(); } catch (Exception e) { e.printStackTrace(); }
        }
    }

    // --- Ca Dao ---

    private void showCaDao() {
        currentScreen = "";
        activity.setContentView(R.layout.tienich_danhngon_chude);
        BannerAdHelper.loadBannerAd(activity, R.id.adView);
        TextView tv = (TextView) activity.findViewById(R.id.tvTitleHeader);
        if (tv != null) tv.setText("Ca Dao Việt Nam");
        List list = CaDaoRepository.loadCategories(activity);
        CategoryListAdapter adapter = new CategoryListAdapter(activity, list);
        ListView lv = (ListView) activity.findViewById(R.id.listview);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((parent, view, pos, id) -> onCaDaoItemClick(parent, view, pos, id));
        activity.findViewById(R.id.ibtBack).setOnClickListener(v -> onCaDaoBackClick(v));
    }

    private void onCaDaoItemClick(AdapterView parent, View view, int pos, long id) {
        QuoteCategory cat = (QuoteCategory) parent.getAdapter().getItem(pos);
        openSayingCategory(cat, "DSCADAO");
    }

    private void onCaDaoBackClick(View v) {
        activity.showToolsScreen();
    }

    // --- Meo Vat ---

    private void showMeoVat() {
        currentScreen = "";
        activity.setContentView(R.layout.tienich_meovatcuocsong);
        BannerAdHelper.loadBannerAd(activity, R.id.adView);
        TextView tv = (TextView) activity.findViewById(R.id.tvTitleHeader);
        if (tv != null) tv.setText("Mẹo Vặt Cuộc Sống");
        // The loading indicator stays visible until performSearch has filled the list and hides
        // it.
        activity.findViewById(R.id.statusloading).setVisibility(View.VISIBLE);
        // setupSearch is posted to the main thread, which owns the views it changes, and runs
        // after this screen is shown. The list load itself is posted through mainHandler too.
        mainHandler.post(() -> startSearchSetup());
        String message = "- Nội dung được sưu tập và tập hợp từ các nguồn khác nhau trên mạng.\n" +
                "- Cân nhắc và xem xét kỹ khi áp dụng vào thực tế.";
        // Unlike the Tu Vi reminder, this notice appears every time the tips screen opens.
        MainActivity.instance.showMessageDialog("CHÚ Ý!", message);
        activity.findViewById(R.id.ibtBack).setOnClickListener(v -> onMeoVatBackClick(v));
    }

    private void startSearchSetup() {
        setupSearch();
    }

    /**
     * Wires the tips search box. The first load is queued, each text change re-filters the loaded
     * phrases, the clear icon empties the box, and scrolling hides or shows the search bar.
     */
    private void setupSearch() {
        EditText editSearch = (EditText) activity.findViewById(R.id.editFindMeovat);
        // Handler messages run in posting order, so this load is queued ahead of any filter the
        // text watcher posts later, and searchHelper is set before showSearchResults reads it.
        mainHandler.post(() -> performSearch(editSearch));
        editSearch.addTextChangedListener(new TextWatcher() {
            private void postSearchResults(String text) { mainHandler.post(() -> reloadSearchResults(text)); }
            private void reloadSearchResults(String text) { showSearchResults(text); }
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // The background thread only posts the filter back onto mainHandler, so the list
                // is still rebuilt on the main thread, after this callback returns; each edit
                // posts its own reload.
                new Thread(() -> postSearchResults(text)).start();
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        // Clearing the Editable fires the text watcher above, so the list is also re-filtered with
        // an empty query.
        activity.findViewById(R.id.imageClearText).setOnClickListener(v -> clearSearchText(editSearch, v));
        final RelativeLayout groupSearch = (RelativeLayout) activity.findViewById(R.id.groupSearch);
        groupSearch.setVisibility(View.VISIBLE);
        // hide the search bar while scrolling down, show it again when scrolling up
        ((ListView) activity.findViewById(R.id.listview)).setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int state) {}
            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                try {
                    // Compares the first visible row with the last one seen: moving from row 3 to
                    // row 5 hides the bar, from 5 to 4 shows it, and an unchanged index leaves it
                    // as it is.
                    if (lastFirstVisible < first) groupSearch.setVisibility(View.GONE);
                    if (lastFirstVisible > first) groupSearch.setVisibility(View.VISIBLE);
                    lastFirstVisible = first;
                } catch (Exception e) { e.printStackTrace(); }
            }
        });
    }

    /**
     * Creates a fresh PhraseSearcher, loads it with the box's current text, shows the result and
     * keeps the searcher in searchHelper for later filtering. The loading indicator is hidden only
     * if every step succeeds; an exception is printed and the indicator stays visible.
     */
    private void performSearch(EditText editSearch) {
        try {
            ListView lv = (ListView) activity.findViewById(R.id.listview);
            searchHelper = new PhraseSearcher();
            String initText = editSearch.getText().toString();
            List result = searchHelper.load(activity, initText);
            lv.setAdapter(new PhraseListAdapter(activity, result));
            lv.setOnItemClickListener((parent, view, pos, id) -> onSearchItemClick(parent, view, pos, id));
            activity.findViewById(R.id.statusloading).setVisibility(View.GONE);
        } catch (Exception e) { e.printStackTrace(); }
    }

    private static void clearSearchText(EditText editSearch, View v) {
        editSearch.getText().clear();
    }

    /**
     * Runs on the main thread through the watcher's post. It filters with the searcher built by
     * performSearch, replaces the adapter and re-attaches a click listener that opens the same
     * dialog.
     */
    private void showSearchResults(String query) {
        ListView lv = (ListView) activity.findViewById(R.id.listview);
        List result = searchHelper.filter(query);
        lv.setAdapter(new PhraseListAdapter(activity, result));
        lv.setOnItemClickListener((parent, view, pos, id) -> onMeoVatSearchItemClick(parent, view, pos, id));
    }

    private void onSearchItemClick(AdapterView parent, View view, int pos, long id) {
        // Marks the tapped row as selected before the dialog opens.
        view.setSelected(true);
        showMeoVatItem((PhraseItem) parent.getAdapter().getItem(pos));
    }

    private void onMeoVatSearchItemClick(AdapterView parent, View view, int pos, long id) {
        view.setSelected(true);
        showMeoVatItem((PhraseItem) parent.getAdapter().getItem(pos));
    }

    private void showMeoVatItem(PhraseItem item) {
        showMeoVatDialog(item.title, item.content);
    }

    /**
     * Builds a new full-screen dialog on every tap; the field keeps only the latest one, which is
     * the one the back button dismisses. requestWindowFeature must come before setContentView, and
     * setCancelable(true) also lets the system back key close the dialog.
     */
    private void showMeoVatDialog(String title, String body) {
        meoVatDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        meoVatDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        meoVatDialog.setCancelable(true);
        meoVatDialog.setContentView(R.layout.meovatcuocsong_dialog_showhowto);
        ((ImageButton) meoVatDialog.findViewById(R.id.bt_back_dialog)).setOnClickListener(v -> dismissMeoVatDialog(v));
        TextView tvTitle = (TextView) meoVatDialog.findViewById(R.id.tvTenMeoVat);
        if (tvTitle != null) tvTitle.setText(title);
        TextView tvBody = (TextView) meoVatDialog.findViewById(R.id.tvNoidungMeovat);
        if (tvBody != null) tvBody.setText(body);
        // The banner view is looked up inside the dialog's own layout, not the activity's.
        BannerAdHelper.loadAdIntoView((AdView) meoVatDialog.findViewById(R.id.adView));
        meoVatDialog.show();
    }

    private void dismissMeoVatDialog(View v) {
        meoVatDialog.dismiss();
    }

    private void onMeoVatBackClick(View v) {
        activity.showToolsScreen();
    }

    /**
     * State shared by the tips screen: the searcher from performSearch, the last first-visible row
     * used to tell scroll direction, a Handler bound to the thread that built this controller, and
     * the most recent tip dialog.
     */
    private PhraseSearcher searchHelper = null;
    private int lastFirstVisible = 0;
    private Handler mainHandler = new Handler();
    private Dialog meoVatDialog;

    // --- Phong Tuc Viet ---

    private void showPhongTucViet() {
        currentScreen = "";
        activity.setContentView(R.layout.tienich_phongtucviet_danhsach);
        BannerAdHelper.loadBannerAd(activity, R.id.adView);
        // Customs items are loaded with the application context, not the activity.
        List items = PhongTucCatalog.loadItems(activity.getApplicationContext());
        PhongTucListAdapter adapter = new PhongTucListAdapter(activity, items);
        ListView lv = (ListView) activity.findViewById(R.id.listview);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((parent, view, pos, id) -> onPhongTucItemClick(parent, view, pos, id));
        activity.findViewById(R.id.ibtBack).setOnClickListener(v -> onPhongTucBackClick(v));
    }

    private void onPhongTucItemClick(AdapterView parent, View view, int pos, long id) {
        showPhongTucDialog((PhongTucItem) parent.getAdapter().getItem(pos));
    }

    /**
     * Follows the same dialog pattern as the tips dialog, but its back control is a Button whose
     * label is replaced. If item.loadContent throws, the error is printed, the content text stays
     * as the layout set it, and the dialog still opens.
     */
    private void showPhongTucDialog(PhongTucItem item) {
        phongTucDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        phongTucDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        phongTucDialog.setCancelable(true);
        phongTucDialog.setContentView(R.layout.tienich_phongtucviet_dialog_chitiet);
        Button btnBack = (Button) phongTucDialog.findViewById(R.id.bt_back_dialog);
        btnBack.setText("<<");
        btnBack.setOnClickListener(v -> dismissPhongTucDialog(v));
        TextView tvName = (TextView) phongTucDialog.findViewById(R.id.textviewTenPhongtucViet);
        tvName.setText(item.name);
        TextView tvContent = (TextView) phongTucDialog.findViewById(R.id.textviewNoidungPhongtucViet);
        try { tvContent.setText(item.loadContent(activity.getApplicationContext())); } catch (Exception e) { e.printStackTrace(); }
        phongTucDialog.show();
    }

    private void dismissPhongTucDialog(View v) {
        phongTucDialog.dismiss();
    }

    private void onPhongTucBackClick(View v) {
        activity.showToolsScreen();
    }

    private Dialog phongTucDialog;

    // --- Tu Vi Tron Doi ---

    private void showTuViChonTuoi() {
        currentScreen = "";
        activity.setContentView(R.layout.tienich_tuvitrondoi_chontuoi);
        // The twelve branch buttons are collected so one loop can attach the same handler; each
        // button's tag later selects the Tu Vi entries.
        List buttons = new ArrayList();
        buttons.add((ImageButton) activity.findViewById(R.id.ibt_chi_tys));
        buttons.add((ImageButton) activity.findViewById(R.id.ibt_chi_suu));
        buttons.add((ImageButton) activity.findViewById(R.id.ibt_chi_dan));
        buttons.add((ImageButton) activity.findViewById(R.id.ibt_chi_mao));
        buttons.add((ImageButton) activity.findViewById(R.id.ibt_chi_thin));
        buttons.add((ImageButton) activity.findViewById(R.id.ibt_chi_tyj));
        buttons.add((ImageButton) activity.findViewById(R.id.ibt_chi_ngo));
        buttons.add((ImageButton) activity.findViewById(R.id.ibt_chi_mui));
        buttons.add((ImageButton) activity.findViewById(R.id.ibt_chi_than));
        buttons.add((ImageButton) activity.findViewById(R.id.ibt_chi_dau));
        buttons.add((ImageButton) activity.findViewById(R.id.ibt_chi_tuat));
        buttons.add((ImageButton) activity.findViewById(R.id.ibt_chi_hoi));
        Iterator it = buttons.iterator();
        while (it.hasNext()) {
            ImageButton btn = (ImageButton) it.next();
            // The lambda captures btn itself, so the handler knows which button was tapped.
            btn.setOnClickListener(v -> onTuViButtonClick(btn, v));
        }
        activity.findViewById(R.id.ibtBack).setOnClickListener(v -> onTuViChonTuoiBackClick(v));
        // hintShown is static, so this reminder appears at most once while the class stays loaded,
        // shared by every controller instance.
        if (!hintShown) {
            hintShown = true;
            String message = "- Chú ý là Tuổi A hợp với Tuổi B, nhưng Tuổi B chưa chắc phải hợp với tuổi A nhé.\n" +
                    "- Tử vi được diễn nghĩa chung cho mỗi tuổi không phải theo ngày tháng nhé.";
            activity.showMessageDialog("Nhắc nhở!", message);
        }
    }

    private void onTuViButtonClick(ImageButton btn, View v) {
        showCanChi(btn);
    }

    private void onTuViChonTuoiBackClick(View v) {
        activity.showToolsScreen();
    }

    /**
     * Shows the chart entries for one branch. The tapped button's tag string is the lookup key
     * into TuViCatalog, and both the button and the returned list are kept in fields so back
     * navigation and item clicks can reuse them.
     */
    private void showCanChi(ImageButton clickedButton) {
        currentScreen = "CAN";
        selectedButton = clickedButton;
        activity.setContentView(R.layout.tienich_tuvitrondoi_chon_canchi);
        canChiList = TuViCatalog.getInstance().getItemsForTag(clickedButton.getTag().toString());
        ListView lv = (ListView) activity.findViewById(R.id.listview);
        lv.setAdapter(new TuViListAdapter(activity.getApplicationContext(), canChiList));
        lv.setOnItemClickListener((parent, view, pos, id) -> onCanChiItemClick(parent, view, pos, id));
        activity.findViewById(R.id.ibtBack).setOnClickListener(v -> onCanChiBackClick(v));
    }

    private void onCanChiItemClick(AdapterView parent, View view, int pos, long id) {
        // Indexes canChiList directly instead of the adapter; positions match because this same
        // list was given to TuViListAdapter.
        selectedTuViItem = (TuViChartItem) canChiList.get(pos);
        showTuViChiTiet();
    }

    private void onCanChiBackClick(View v) {
        showTuViChonTuoi();
    }

    /**
     * Needs selectedTuViItem, which onCanChiItemClick sets. Setting "CHITIET" makes goBack return
     * to the branch list of selectedButton.
     */
    private void showTuViChiTiet() {
        activity.adManager.showAd();
        currentScreen = "CHITIET";
        activity.setContentView(R.layout.tienich_tuvitrondoi_chitiet);
        BannerAdHelper.loadBannerAd(activity, R.id.adView);
        ((TextView) activity.findViewById(R.id.tv_tuvi_chitiet_headername)).setText(selectedTuViItem.name);
        List list = selectedTuViItem.lines;
        // When the item has no lines, the list is not filled and the header back button gets no
        // listener; goBack still works through currentScreen.
        if (list != null) {
            // pad the end of the list with empty rows
            list.add("");
            list.add("");
            list.add("");
            list.add("");
            list.add("");
            ((ListView) activity.findViewById(R.id.listview)).setAdapter(new TuViDetailAdapter(activity.getApplicationContext(), list));
            activity.findViewById(R.id.ibtBack).setOnClickListener(v -> onTuViChiTietBackClick(v));
        }
    }

    private void onTuViChiTietBackClick(View v) {
        showCanChi(selectedButton);
    }

    /**
     * selectedButton and canChiList let the detail screen's back action rebuild the branch list,
     * and selectedTuViItem carries the tapped entry into showTuViChiTiet.
     */
    private static boolean hintShown = false;
    private ArrayList canChiList = null;
    private TuViChartItem selectedTuViItem;
    private ImageButton selectedButton = null;

    // --- Y Nghia Ngay Xau ---

    private void showYNghiaNgayXau() {
        currentScreen = "";
        activity.setContentView(R.layout.tienich_ynghiangayxau);
        BannerAdHelper.loadBannerAd(activity, R.id.adView);
        activity.findViewById(R.id.ibtBack).setOnClickListener(v -> onYNghiaBackClick(v));
        ListView lv = (ListView) activity.findViewById(R.id.listview);
        // The notes come from a static call that takes no context and go straight into the
        // adapter.
        List items = InauspiciousDayNotes.getInauspiciousDayNotes();
        lv.setAdapter(new NgayXauListAdapter(activity, items));
    }

    private void onYNghiaBackClick(View v) {
        activity.showToolsScreen();
    }
}
