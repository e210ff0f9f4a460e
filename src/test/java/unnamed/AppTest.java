/*
 * Drives the app through its Android views under Robolectric. start builds MainActivity. The
 * helpers find views by shown text or content description, click and type drive them, and idle
 * advances the main looper after each step so composition and coroutines settle. Each test calls
 * start itself and relies on no state left by another.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import dev.safi.largetext.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

// The app driven like a user from MainActivity: type, click, back, read the views.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    ActivityController<MainActivity> ctl;
    MainActivity act;

    void start() {
        ctl = Robolectric.buildActivity(MainActivity.class).setup();
        act = ctl.get();
        idle();
    }

    static void idle() {
        // Four 20 ms steps give 80 ms of looper time, so delayed work and several frames run.
        for (int k = 0; k < 4; k++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static void views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                views(((ViewGroup) v).getChildAt(k), out);
            }
        }
    }

    static View find(View root, String text) {
        List<View> all = new ArrayList<>();
        views(root, all);
        for (View v : all) {
            // && binds tighter than ||, so this matches a shown non-editable TextView by its text,
            // or any shown view by content description; the first match in depth-first order wins.
            if (v.isShown() && (v instanceof TextView && !(v instanceof EditText) && text.equals(((TextView) v).getText().toString()) || text.equals(v.getContentDescription()))) {
                return v;
            }
        }
        return null;
    }

    View view(String text) {
        return find(act.getWindow().getDecorView(), text);
    }

    TextView text(String text) {
        // Fails with the missing text in the message rather than with a NullPointerException.
        TextView v = (TextView) view(text);
        assertNotNull("no view shows " + text, v);
        return v;
    }

    void click(String text) {
        text(text).performClick();
        idle();
    }

    EditText field(View root) {
        List<View> all = new ArrayList<>();
        views(root, all);
        for (View v : all) {
            if (v instanceof EditText && v.isShown()) {
                return (EditText) v;
            }
        }
        return null;
    }

    void type(String s) {
        // Replaces the whole text of the first shown field.
        field(act.getWindow().getDecorView()).setText(s);
        idle();
    }

    void back() {
        act.onBackPressed();
        idle();
    }

    void show(String s) {
        type(s);
        click("Show");
    }

    // The row that holds an entry's text; its child 0 toggles the selection.
    void select(String entry) {
        ((ViewGroup) text(entry).getParent()).getChildAt(0).performClick();
        idle();
    }

    // The position of an entry's row in the list.
    int row(String entry) {
        View row = (View) text(entry).getParent();
        return ((ViewGroup) row.getParent()).indexOfChild(row);
    }

    @Test
    public void a1StartOpensTheEditorWithTheLastText() {
        start();
        assertEquals("Edit", act.getTitle().toString());
        assertEquals("", field(act.getWindow().getDecorView()).getText().toString());
        type("Hello there");
        // Destroying the activity and building a new one leaves only the store, so the text must
        // come back from the saved settings.
        ctl.pause().stop().destroy();
        start();
        assertEquals("Hello there", field(act.getWindow().getDecorView()).getText().toString());
        assertNotNull(view("Show"));
    }

    @Test
    public void a2EditTypesSelectsAllAndLeads() {
        start();
        type("Hello world");
        assertEquals("Hello world", act.viewModel().textValue().text.text);
        click("Select all");
        EditText f = field(act.getWindow().getDecorView());
        assertEquals(0, f.getSelectionStart());
        // 11 is the length of Hello world, so the whole text is selected.
        assertEquals(11, f.getSelectionEnd());
        click("History");
        assertEquals("History", act.getTitle().toString());
        back();
        click("Settings");
        assertEquals("Settings", act.getTitle().toString());
        back();
        click("Show");
        assertEquals("Show", act.getTitle().toString());
        assertNotNull(view("Hello world"));
    }

    @Test
    public void a2FieldAndModelAgreeOnTheCursor() {
        start();
        type("kotlin");
        EditText f = field(act.getWindow().getDecorView());
        f.setSelection(3);
        idle();
        // With the cursor at 3, forward delete removes the l at index 3 and leaves the cursor in
        // place; the x then goes in at 3.
        f.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_FORWARD_DEL));
        idle();
        assertEquals("kotin", f.getText().toString());
        assertEquals(3, f.getSelectionStart());
        f.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X));
        idle();
        assertEquals("kotxin", act.viewModel().textValue().text.text);
    }

    @Test
    public void a3ShowFitsTheTextAndCounts() {
        start();
        show("Hi");
        TextView big = text("Hi");
        float shortSize = big.getTextSize();
        View area = (View) big.getParent();
        float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        TypedHolder fit = new TypedHolder(new kb(new TextMeasurer(null, LayoutDirection.Ltr), new TextStyle(0L, 0x7FC00000L, BasicWidgets.typeface(FontChoice.Inter)), new Density(density, 1f)), (byte) 0);
        // The expected size is the larger of the fits with width and height as laid out and
        // swapped.
        assertEquals(Math.max(BasicWidgets.fit(fit, "Hi", area.getWidth(), area.getHeight()), BasicWidgets.fit(fit, "Hi", area.getHeight(), area.getWidth())), shortSize, 0.01f);
        assertTrue(big.getLayout().getHeight() <= big.getHeight() && big.getLayout().getLineCount() == 1);
        assertEquals(-1, big.getCurrentTextColor());
        assertNotNull(view("Tap anywhere to go back"));
        // One display so far, read from the view model.
        assertEquals(1, act.viewModel().displayCount);
        ((View) big.getParent().getParent()).performClick();
        idle();
        assertEquals("Edit", act.getTitle().toString());
        String longer = "Hello world, this text is a good deal longer";
        show(longer);
        TextView smaller = text(longer);
        assertTrue(smaller.getTextSize() < shortSize);
        assertTrue(smaller.getLayout().getHeight() <= smaller.getHeight());
        back();
        show("three");
        back();
        show("four");
        // Four shows give a count of 4, and by then the back hint no longer shows.
        assertEquals(4, act.viewModel().displayCount);
        assertNull(view("Tap anywhere to go back"));
    }

    @Test
    public void a4HistoryListsSelectsPinsMovesDeletes() {
        start();
        for (String s : new String[]{"one", "two", "three"}) {
            show(s);
            back();
        }
        click("History");
        // History is newest first: three, two, one.
        assertEquals(0, row("three"));
        assertEquals(2, row("one"));
        click("two");
        assertEquals("Show", act.getTitle().toString());
        back();
        // Opening two moves it to the top: two, three, one.
        assertEquals(0, row("two"));
        select("one");
        select("three");
        assertNotNull(view("2 selected"));
        // Pin acts on one and three and clears the selection, so the title comes back.
        click("Pin");
        assertNotNull(view("\u2605 one"));
        assertNotNull(view("History"));
        select("\u2605 three");
        // three sits at row 1 under two, so Up swaps it with two.
        click("Up");
        assertEquals(0, row("\u2605 three"));
        click("Delete");
        assertNull(view("\u2605 three"));
        // Delete removes three and leaves two and one.
        assertEquals(2, ((List) act.viewModel().historyFlow.getValue()).size());
        select("\u2605 one");
        // Turning the phone keeps the view model, the route stack and the selection.
        TextViewModel model = act.viewModel();
        int at = row("\u2605 one");
        // recreate rebuilds the activity; the same view model, route and selection must survive.
        act = ctl.recreate().get();
        idle();
        assertSame(model, act.viewModel());
        assertEquals("History", act.getTitle().toString());
        assertEquals(at, row("\u2605 one"));
        assertNotNull(view("1 selected"));
        // The first back clears the selection; the second leaves the screen.
        back();
        assertNull(view("1 selected"));
        assertEquals("History", act.getTitle().toString());
        back();
        assertEquals("Edit", act.getTitle().toString());
    }

    @Test
    public void a5SettingsChangeFontOrientationAndColours() {
        start();
        type("Hi");
        click("Settings");
        click("Serif");
        click("Landscape");
        assertNotNull(view("\u25cf Serif"));
        // The text grid: its title, then rows of six; the fourth preset is red.
        ViewGroup grid = (ViewGroup) text("Text").getParent();
        ((ViewGroup) grid.getChildAt(1)).getChildAt(3).performClick();
        idle();
        assertEquals(-1754827, act.viewModel().colours().first);
        ((View) view("Custom Background").getParent()).performClick();
        idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Six hex digits; the stored colour gets full alpha.
        field(dialog).setText("00FF00");
        idle();
        find(dialog, "OK").performClick();
        idle();
        assertEquals(0xFF00FF00, act.viewModel().colours().second);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ((View) view("Custom Background").getParent()).performClick();
        idle();
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // An empty entry does not parse, so the background keeps its value.
        field(dialog).setText("");
        idle();
        find(dialog, "OK").performClick();
        idle();
        assertEquals(0xFF00FF00, act.viewModel().colours().second);
        back();
        click("Show");
        TextView shown = text("Hi");
        assertEquals(-1754827, shown.getCurrentTextColor());
        assertEquals(Typeface.SERIF, shown.getTypeface());
        // Landscape turns the shown text by 90 degrees.
        assertEquals(90f, shown.getRotation(), 0f);
    }

    @Test
    public void a7BackWalksTheRoutesAndFinishes() {
        start();
        click("History");
        back();
        assertEquals("Edit", act.getTitle().toString());
        click("Settings");
        back();
        show("x");
        back();
        assertEquals("Edit", act.getTitle().toString());
        // After the other routes are popped, the editor is the last route, so only the next back
        // finishes the activity.
        assertFalse(act.isFinishing());
        back();
        assertTrue(act.isFinishing());
    }
}
