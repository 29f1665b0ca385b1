/*
 * Drives the running MainActivity under Robolectric through three sections reached from the tools
 * screen, and also calls PhraseSearcher directly. Every screen reuses the one list view with id
 * listview, so list() reads whatever the current screen shows, and assertToolsScreen recognises
 * the tools screen by its SectionAdapter. After each click, idle() runs the work the app queued on
 * the main looper, so that work is done before anything is asserted. The tips search goes through
 * waitFor instead, which keeps idling until the list changes. openSection is the way into every
 * section: it taps the tools button and then the row whose SectionItem key matches.
 */
package app.almanac.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import amlich.lichvansu.vannien.R;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import dalvono.lichvansu.licham.lichviet.MainActivity;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tips.PhraseItem;
import tips.PhraseSearcher;

/** Tử vi trọn đời, Phong tục Việt and Mẹo vặt cuộc sống, reached from the tools screen. */
@RunWith(RobolectricTestRunner.class)
public class TuViPhongTucMeoVatTest {

    private MainActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, and idling afterwards runs
        // what those steps queued, so each test starts from a settled first screen.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @Test
    public void tuViRemindsOnceListsFiveAgesPerBranchShowsAnAgeAndStepsBack() throws Exception {
        // the reminder flag is static and outlives earlier tests in this JVM
        Field hintShown = ExtrasScreenController.class.getDeclaredField("hintShown");
        hintShown.setAccessible(true);
        // Clearing the flag before the section opens makes the reminder appear on this first visit
        // whatever ran earlier; the count at the end relies on this visit setting it again.
        hintShown.set(null, false);
        openSection("tuvitrondoi");
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("Nhắc nhở!", text(hint, R.id.dialogHeader));
        hint.findViewById(R.id.ibtclosedialog).performClick();
        assertFalse(hint.isShowing());

        // The twelve branch buttons. Each button's tag holds the branch name that every age row of
        // that branch must end with.
        int[] buttons = {R.id.ibt_chi_tys, R.id.ibt_chi_suu, R.id.ibt_chi_dan, R.id.ibt_chi_mao,
                R.id.ibt_chi_thin, R.id.ibt_chi_tyj, R.id.ibt_chi_ngo, R.id.ibt_chi_mui,
                R.id.ibt_chi_than, R.id.ibt_chi_dau, R.id.ibt_chi_tuat, R.id.ibt_chi_hoi};
        // Row texts from all branches go into one set. Twelve branches of five rows give 60
        // entries only if no two rows anywhere share a text.
        Set all = new HashSet();
        for (int id : buttons) {
            View button = activity.findViewById(id);
            String branch = button.getTag().toString();
            button.performClick();
            idle();
            // The branch name is the failure message, so a wrong count names its branch.
            assertEquals(branch, 5, list().getCount());
            for (int i = 0; i < 5; i++) {
                assertTrue(rowText(i), rowText(i).endsWith(" " + branch));
                all.add(rowText(i));
            }
            // Back returns from the age list to the branch grid, so the next button is tapped from
            // the grid.
            activity.onBackPressed();
            idle();
        }
        assertEquals(60, all.size());

        activity.findViewById(R.id.ibt_chi_ngo).performClick();
        idle();
        // In the Ngọ list the third row is Giáp Ngọ. Its detail repeats the name in the header,
        // and its first item gives the birth years 1954 and 2014, sixty years apart.
        assertEquals("Giáp Ngọ", rowText(2));
        clickRow(2);
        assertEquals("Giáp Ngọ", ((TextView) activity.findViewById(R.id.tv_tuvi_chitiet_headername)).getText().toString());
        assertEquals("Sinh năm: 1954, 2014", list().getAdapter().getItem(0));
        // The detail's row count is kept to compare with a second visit to the same age.
        int rows = list().getCount();
        activity.onBackPressed();
        idle();
        assertEquals("Giáp Ngọ", rowText(2));
        // a second visit shows the same lines, padded once
        clickRow(2);
        assertEquals(rows, list().getCount());
        // The on-screen back button leaves the detail for the five-row age list, as the system
        // back does. Two more system backs then pass the branch grid and reach the tools screen.
        activity.findViewById(R.id.ibtBack).performClick();
        idle();
        assertEquals(5, list().getCount());
        activity.onBackPressed();
        idle();
        assertTrue(activity.findViewById(R.id.ibt_chi_tys) != null);
        activity.onBackPressed();
        idle();
        assertToolsScreen();
        openSection("tuvitrondoi");
        // Every dialog shown during the test is scanned. Dialogs without a header view are skipped
        // before text() is called, because text() would throw on a missing view, so only reminder
        // dialogs are counted.
        int reminders = 0;
        for (Object d : ShadowDialog.getShownDialogs()) {
            if (((Dialog) d).findViewById(R.id.dialogHeader) != null && text((Dialog) d, R.id.dialogHeader).equals("Nhắc nhở!")) reminders++;
        }
        assertEquals(1, reminders);
    }

    @Test
    public void phongTucListsCustomsOpensEachInItsDialogAndGoesBack() {
        openSection("phongtucviet");
        // Each custom is opened in turn. Its dialog must title it with the row's own text, hold
        // more than 100 characters of content and close through a button labelled <<.
        int count = list().getCount();
        assertTrue(count >= 5);
        for (int i = 0; i < count; i++) {
            String name = rowText(i);
            clickRow(i);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(name, text(dialog, R.id.textviewTenPhongtucViet));
            assertTrue(name, text(dialog, R.id.textviewNoidungPhongtucViet).length() > 100);
            Button back = (Button) dialog.findViewById(R.id.bt_back_dialog);
            assertEquals("<<", back.getText().toString());
            back.performClick();
            assertFalse(dialog.isShowing());
        }
        activity.onBackPressed();
        idle();
        assertToolsScreen();
    }

    @Test
    public void meoVatNoticeListSearchClearTipDialogAndBack() throws Exception {
        openSection("meovatcuocsong");
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("CHÚ Ý!", text(notice, R.id.dialogHeader));
        notice.findViewById(R.id.ibtclosedialog).performClick();
        assertFalse(notice.isShowing());

        View loading = activity.findViewById(R.id.statusloading);
        View clear = activity.findViewById(R.id.imageClearText);
        // the search is set up and the list loaded on the main thread as the section opens
        assertEquals(View.GONE, loading.getVisibility());
        assertTrue(clear.hasOnClickListeners());
        // The full count is kept so that filtering shows as the list shrinking, and clearing shows
        // as it coming back to exactly this number.
        int all = list().getCount();
        assertTrue(all >= 10);

        ((EditText) activity.findViewById(R.id.editFindMeovat)).setText("TỦ LẠNH");
        waitFor(() -> list().getCount() < all);
        assertTrue(list().getCount() > 0);
        for (int i = 0; i < list().getCount(); i++) {
            PhraseItem item = (PhraseItem) list().getAdapter().getItem(i);
            assertTrue(item.title, (item.title + item.content).toLowerCase().contains("tủ lạnh"));
        }
        // The clear button empties the search, and the list must return to its full count.
        clear.performClick();
        waitFor(() -> list().getCount() == all);

        PhraseItem first = (PhraseItem) list().getAdapter().getItem(0);
        // The tip dialog must show the title and content held in the tapped row's PhraseItem.
        clickRow(0);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals(first.title, text(tip, R.id.tvTenMeoVat));
        assertEquals(first.content, text(tip, R.id.tvNoidungMeovat));
        tip.findViewById(R.id.bt_back_dialog).performClick();
        assertFalse(tip.isShowing());

        // Here the screen's own back button, not the system back, returns straight to the tools
        // screen.
        activity.findViewById(R.id.ibtBack).performClick();
        idle();
        assertToolsScreen();
    }

    @Test
    public void phraseSearcherMatchesTitleOrContentIgnoringCase() throws Exception {
        PhraseSearcher searcher = new PhraseSearcher();
        // An empty query to load gives every tip, and an empty filter gives them all again.
        // Matching looks at title or content and ignores case, so each differently cased phrase
        // finds its one tip and an unknown phrase finds none. A fresh searcher loaded with a query
        // returns only the matches.
        List all = searcher.load(RuntimeEnvironment.getApplication(), "");
        assertEquals(all.size(), searcher.filter("").size());
        List byTitle = searcher.filter("BÓC VỎ TRỨNG");
        assertEquals(1, byTitle.size());
        assertEquals("Bóc vỏ trứng luộc dễ dàng", ((PhraseItem) byTitle.get(0)).title);
        List byContent = searcher.filter("Baking Soda");
        assertEquals(1, byContent.size());
        assertEquals("Làm sạch vết ố trong cốc", ((PhraseItem) byContent.get(0)).title);
        assertTrue(searcher.filter("không có mẹo này").isEmpty());
        assertEquals(1, new PhraseSearcher().load(RuntimeEnvironment.getApplication(), "bóc vỏ").size());
    }

    /**
     * Runs every task queued on the main looper up to this moment.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks up to 500 times, 10 ms apart, idling each time, so it waits about five seconds at
     * most; the final assert fails if the condition never held.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the tools screen and taps the row of the section with this key. */
    private void openSection(String key) {
        // The tools screen lists one SectionItem per section. The first row with this key is
        // tapped, and a key with no row ends the test with a failure.
        activity.findViewById(R.id.bt_TienIch).performClick();
        idle();
        ListView tools = list();
        for (int i = 0; i < tools.getCount(); i++) {
            if (key.equals(((SectionItem) tools.getAdapter().getItem(i)).key)) {
                tools.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        fail("no section " + key);
    }

    /**
     * Since all screens share the list view, the adapter type is what identifies the tools screen.
     */
    private void assertToolsScreen() {
        assertTrue(list().getAdapter() instanceof SectionAdapter);
    }

    private ListView list() {
        return (ListView) activity.findViewById(R.id.listview);
    }

    /** Taps row i with the view the adapter makes for it, as the list does. */
    private void clickRow(int i) {
        ListView lv = list();
        lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
        idle();
    }

    /**
     * Builds a fresh view for position i, with no view to recycle, and reads its name text, so the
     * row does not have to be on screen.
     */
    private String rowText(int i) {
        View row = list().getAdapter().getView(i, null, list());
        return ((TextView) row.findViewById(R.id.textViewTen)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
