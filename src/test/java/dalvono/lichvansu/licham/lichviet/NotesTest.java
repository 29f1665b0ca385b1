/*
 * Robolectric tests of day notes in MainActivity. Each test builds an activity with start(), opens
 * the note editor by clicking the note icon, and types text with write(). It then saves with the
 * save button, or closes with the close button and answers the confirm dialog. It checks the
 * toast, the tick background on the note icon and the markers in the month view. A second start()
 * in the same test must still see what the first activity saved, so the note is stored outside the
 * activity instance.
 */
package dalvono.lichvansu.licham.lichviet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import amlich.lichvansu.vannien.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Ghi chú ngày: lưu, hỏi lưu khi đóng, giữ qua lần khởi động lại, dấu trên lịch tháng. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Runs the tasks queued on the main looper so that posted work, such as toasts and dialogs, is
     * done before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start and resume. Calling this again within one
     * test acts as an app restart.
     */
    private static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    /**
     * Only fills the editor's text field. Nothing is saved until the caller clicks save or close.
     */
    private static void write(MainActivity a, String text) {
        a.findViewById(R.id.imageviewWriteNote).performClick();
        ((EditText) a.findViewById(R.id.dialognoteText)).setText(text);
    }

    /**
     * Drawables inflated from one resource share a ConstantState, so identity here means the
     * background came from button_note_tick.
     */
    private static boolean showsTick(MainActivity a) {
        View icon = a.findViewById(R.id.imageviewWriteNote);
        return icon.getBackground().getConstantState() == a.getDrawable(R.drawable.button_note_tick).getConstantState();
    }

    /**
     * Looks up the 42 marker views ghichu1 to ghichu42 by resource name and counts the visible
     * ones; 42 is six weeks of seven days.
     */
    private static int markedCells(MainActivity a) {
        int n = 0;
        for (int i = 1; i <= 42; i++) {
            int id = a.getResources().getIdentifier("ghichu" + i, "id", a.getPackageName());
            if (a.findViewById(id).getVisibility() == View.VISIBLE) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void savedNoteShowsTickSurvivesRestartAndIsMarkedOnTheMonth() {
        MainActivity a = start();
        // Each test starts with fresh app data, so no note exists yet.
        assertTrue(!showsTick(a));
        write(a, "Họp lớp lúc 7 giờ");
        a.findViewById(R.id.btLuuGhiChu).performClick();
        idle();
        assertEquals("Đã lưu xong.", ShadowToast.getTextOfLatestToast());
        assertTrue(showsTick(a));

        MainActivity b = start();
        assertTrue(showsTick(b));
        b.findViewById(R.id.imageviewWriteNote).performClick();
        assertEquals("Họp lớp lúc 7 giờ", ((EditText) b.findViewById(R.id.dialognoteText)).getText().toString());
        // The month view draws its markers only after idling. One saved note gives exactly one
        // marked cell.
        b.findViewById(R.id.bt_LichThang).performClick();
        idle();
        assertEquals(1, markedCells(b));
        assertTrue(((TextView) b.findViewById(R.id.tv_ghichutrongthang_noidung)).getText().toString().contains("Họp lớp lúc 7 giờ"));
    }

    @Test
    public void closingWithChangesAsksAndYesSaves() {
        MainActivity a = start();
        write(a, "Đi chợ");
        a.findViewById(R.id.ibtclosedialogGhiChu).performClick();
        idle();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Nội dung có thay đổi, bạn muốn lưu lại không?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Đã lưu xong.", ShadowToast.getTextOfLatestToast());
        assertTrue(showsTick(a));
        // Mở lại rồi đóng khi không sửa gì: không hỏi nữa.
        a.findViewById(R.id.imageviewWriteNote).performClick();
        a.findViewById(R.id.ibtclosedialogGhiChu).performClick();
        idle();
        // The latest dialog is still the first one, so closing an unchanged note showed no new
        // confirm dialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == ask);
        assertTrue(showsTick(start()));
    }

    @Test
    public void emptyingTheNoteBringsBackThePlainIcon() {
        MainActivity a = start();
        write(a, "Tạm");
        a.findViewById(R.id.btLuuGhiChu).performClick();
        // Cùng lần mở ô soạn thảo: lưu lần hai ghi đè lần đầu.
        ((EditText) a.findViewById(R.id.dialognoteText)).setText("");
        a.findViewById(R.id.btLuuGhiChu).performClick();
        idle();
        // Saving empty text clears the note instead of storing it. The icon goes back to plain,
        // and after a restart no cell is marked.
        assertTrue(!showsTick(a));
        MainActivity b = start();
        assertTrue(!showsTick(b));
        b.findViewById(R.id.bt_LichThang).performClick();
        idle();
        assertEquals(0, markedCells(b));
    }
}
