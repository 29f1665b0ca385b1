/*
 * Robolectric tests that drive MainActivity from its tools list into the four saying sections.
 * They check section titles, category rows with their counts, numbered items, authors, the copy,
 * share and rate actions, and back navigation. One more test checks the quote the day screen shows
 * on days without an event. Each test starts a fresh activity and idles the main looper after
 * every action, so queued work finishes before the checks run. Rows come straight from the
 * adapter's getView, so each check sees a row exactly as the adapter builds it.
 */
package app.almanac.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import amlich.lichvansu.vannien.R;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import d5.Quote;
import d5.QuoteCategory;
import d5.QuoteRepository;

import dalvono.lichvansu.licham.lichviet.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Danh ngôn, Chúc Tết, Ca dao, Tục ngữ and the day screen's quote. */
@RunWith(RobolectricTestRunner.class)
public class SayingsTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @Test
    public void eachSectionListsCategoriesWithCountsAndOpensNumberedItems() {
        // tools list position, header title
        Object[][] sections = {{2, "Chúc Tết 2024"}, {3, "Danh Ngôn Tổng Hợp"}, {4, "Ca Dao Việt Nam"}, {5, "Tục Ngữ Việt Nam"}};
        openTools();
        for (Object[] s : sections) {
            // Positions 2 to 5 in the tools list are the four saying sections.
            click((Integer) s[0]);
            assertEquals(s[1], text(activity, R.id.tvTitleHeader));
            ListView lv = list();
            // Each section needs at least two categories, and each category at least two sayings,
            // so both the last-row padding rule and item number 2 can be checked.
            assertTrue(lv.getCount() >= 2);
            for (int i = 0; i < lv.getCount(); i++) {
                View row = row(i);
                QuoteCategory cat = (QuoteCategory) lv.getItemAtPosition(i);
                assertTrue(cat.quotes.size() >= 2);
                assertEquals("(" + cat.quotes.size() + ")", text(row, R.id.textViewSoluong));
                assertEquals(cat.title, text(row, R.id.textViewTenNhomDanhNgon));
                // Only the last category row shows the bottom padding view; every other row hides
                // it.
                assertEquals(i == lv.getCount() - 1 ? View.VISIBLE : View.GONE, row.findViewById(R.id.paddingbottom).getVisibility());
            }
            QuoteCategory first = (QuoteCategory) lv.getItemAtPosition(0);
            click(0);
            assertEquals(first.title, text(activity, R.id.tvChuDeDanhngon));
            assertEquals(first.quotes.size(), list().getCount());
            // The second row is used so that its number "2" shows numbering starts at 1.
            View item = row(1);
            assertEquals("2", text(item, R.id.textViewSTT));
            assertEquals(((Quote) first.quotes.get(1)).parts.get(0), text(item, R.id.textViewCauDanhNgon));
            // The first back returns from the items to the section's category list. The second
            // back returns to the tools list for the next section.
            activity.onBackPressed();
            idle();
            assertEquals(s[1], text(activity, R.id.tvTitleHeader));
            activity.onBackPressed();
            idle();
        }
    }

    @Test
    public void sayingsFromRawFilesKeepTheirLinesAndHaveNoAuthor() {
        openTools();
        click(4);
        click(0);
        View item = row(0);
        // Position 4 is Ca Dao. Its first saying spans two lines and keeps the line break.
        assertEquals(2, text(item, R.id.textViewCauDanhNgon).split("\n").length);
        // Sayings read from raw files carry no author, so the author view is hidden.
        assertEquals(View.GONE, item.findViewById(R.id.textViewTacgia).getVisibility());
    }

    @Test
    public void quoteShowsAuthorWhereGivenAndCopySharesAndRates() {
        openTools();
        // Position 3 is Danh ngôn. In its first category the first quote has an author and the
        // second does not.
        click(3);
        click(0);
        View withAuthor = row(0);
        assertEquals("1", text(withAuthor, R.id.textViewSTT));
        assertEquals(View.VISIBLE, withAuthor.findViewById(R.id.textViewTacgia).getVisibility());
        assertEquals("Khuyết danh", text(withAuthor, R.id.textViewTacgia));
        assertEquals(View.GONE, row(1).findViewById(R.id.textViewTacgia).getVisibility());
        String quote = text(withAuthor, R.id.textViewCauDanhNgon);

        withAuthor.findViewById(R.id.imageButtonCopy).performClick();
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts exactly the shown quote on the clipboard and confirms with a toast.
        assertEquals(quote, clip.getText().toString());
        assertEquals("Đã copy xong.", ShadowToast.getTextOfLatestToast());

        withAuthor.findViewById(R.id.textViewlbShare).performClick();
        // Share starts a chooser that wraps an intent whose EXTRA_TEXT is the quote.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(quote, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        withAuthor.findViewById(R.id.imageButtonDanhGia).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Rate opens the store page for the app's own package through a market link.
        assertEquals("market://details?id=amlich.lichvansu.vannien", store.getDataString());
    }

    @Test
    public void headerBackStepsToCategoriesThenToTools() {
        openTools();
        click(5);
        click(1);
        // The header back button first returns from the items to the category list, then to the
        // tools list, whose adapter is a SectionAdapter.
        activity.findViewById(R.id.ibtBack).performClick();
        idle();
        assertEquals("Tục Ngữ Việt Nam", text(activity, R.id.tvTitleHeader));
        activity.findViewById(R.id.ibtBack).performClick();
        idle();
        assertTrue(list().getAdapter() instanceof SectionAdapter);
        // the back key from a category list also reaches the tools screen
        click(2);
        click(0);
        activity.onBackPressed();
        idle();
        activity.onBackPressed();
        idle();
        assertTrue(list().getAdapter() instanceof SectionAdapter);
    }

    @Test
    public void daysWithoutAnEventShowAShortSingleQuote() {
        // Builds the pool of quotes the day screen may pick from: those with a single part shorter
        // than 110 characters.
        List shortQuotes = new ArrayList();
        for (Object c : QuoteRepository.getInstance().getCategories()) {
            for (Object q : ((QuoteCategory) c).quotes) {
                List parts = ((Quote) q).parts;
                if (parts.size() == 1 && ((String) parts.get(0)).length() < 110) shortQuotes.add(parts.get(0));
            }
        }
        TextView tv = activity.findViewById(R.id.tv_DanhNgon);
        // swipe left a day at a time until a day with no event
        for (int i = 0; i < 30 && tv.getCurrentTextColor() == Color.RED; i++) {
            // A drag from x 400 to x 100 is a left swipe, which moves the day screen on by one
            // day.
            activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 300, 0));
            activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 300, 0));
            idle();
            // The view is looked up again because the day screen may be rebuilt after each swipe.
            tv = activity.findViewById(R.id.tv_DanhNgon);
        }
        assertNotEquals(Color.RED, tv.getCurrentTextColor());
        // The shown quote must come from the pool; its text serves as the failure message.
        assertTrue(tv.getText().toString(), shortQuotes.contains(tv.getText().toString()));
    }

    private void openTools() {
        activity.findViewById(R.id.bt_TienIch).performClick();
        idle();
    }

    private void click(int position) {
        // Clicks with a freshly built row for the position, then idles so the next screen is in
        // place.
        list().performItemClick(row(position), position, 0);
        idle();
    }

    private ListView list() {
        return activity.findViewById(R.id.listview);
    }

    private View row(int position) {
        ListView lv = list();
        // A null convertView makes the adapter inflate a new row.
        return lv.getAdapter().getView(position, null, lv);
    }

    private static String text(Object parent, int id) {
        // Accepts either a View or the activity as parent; any other object fails the cast.
        View v = parent instanceof View ? ((View) parent).findViewById(id) : ((MainActivity) parent).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static void idle() {
        // Runs every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
