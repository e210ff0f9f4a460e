/*
 * Robolectric tests that run a small UI runtime from start to finish. Each test builds a
 * BaseActivity and hosts a content lambda through AbstractComposeView.setContent. It then reads
 * the Android views that the composition produced. The tests change state through mutableStateOf
 * cells and events such as clicks, key events and back presses. They then drain the main looper
 * with idle(), so that queued work, recomposition included, has run before the assertions. Helpers
 * collect every TextView's text and draw views into bitmaps, so the tests can check both view
 * contents and drawn pixels.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * NATIVE graphics mode makes draw() rasterize real pixels, and pixel() and ring() depend on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UiRuntimeTest {
    /**
     * host() replaces this on every call. Tests use it for resources, back presses and the
     * finishing state.
     */
    BaseActivity activity;

    /**
     * Builds and resumes a fresh activity and sets the content, which is composed when the host
     * view is attached. It drains the looper and returns host child 0, the FrameLayout that the
     * composer fills. The content lambda receives the composer and the changed flags.
     */
    ViewGroup host(Function2 content) {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AbstractComposeView view = AbstractComposeView.setContent(activity, content);
        idle();
        return (ViewGroup) view.getChildAt(0);
    }

    /**
     * Tests call this after every state write or event, so that queued work has run before they
     * assert.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks depth-first and in pre-order, so a view's text comes before its children's. EditText
     * is a TextView, so text fields are counted too.
     */
    static void texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        texts(v, out);
        return out;
    }

    // The drawn pixel at (x, y); y -1: the centre.
    static int pixel(View v, int x, int y) {
        // Draws into a fresh bitmap the size of the view, so the view must already be laid out (a
        // zero width or height makes createBitmap throw). Any negative y picks the centre row, and
        // x is used as given.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(x, y < 0 ? v.getHeight() / 2 : y);
    }

    // The top of a swatch's ring.
    static int ring(View cell) {
        // Samples the middle column at y 1, just inside the top edge. The tests compare this pixel
        // with BasicColors.selectedColor.
        return pixel(cell, cell.getWidth() / 2, 1);
    }

    @Test
    public void composerRemembersSlotsAndComparesInputs() {
        // text feeds changed(). other is only read, so writing it invalidates the reading scope
        // without changing the compared input.
        ValueCell text = SnapshotStateKt.mutableStateOf("a"), other = SnapshotStateKt.mutableStateOf(0);
        List<Object> log = new ArrayList<>();
        // One-element arrays let the lambdas update counters that the test reads afterwards.
        int[] rootRuns = {0};
        host((c, ch) -> {
            rootRuns[0]++;
            ((Function2) LambdaFactory.rememberComposableLambda(7, (Function2) (k, x) -> {
                UiComposer u = (UiComposer) k;
                Object r = u.rememberedValue();
                // EMPTY means this slot has nothing stored yet, which happens only on the first
                // run of the scope. After the store, later runs get the same object back.
                if (r == ComposerEmpty.EMPTY) {
                    u.updateRememberedValue(r = new Object());
                }
                log.add(r);
                // Compares with the value stored in this slot by the previous run: "a" on the
                // first run (true), "b" after the text write (true), "b" again after the other
                // write (false).
                log.add(u.changed(text.getValue()));
                // Read only to subscribe this scope to other.
                other.getValue();
                return Unit.INSTANCE;
            }, (UiComposer) c)).invoke(c, 0);
            return Unit.INSTANCE;
        });
        // Idling after each write keeps the two recompositions apart. The six log entries count
        // three runs of two entries each.
        text.setValue("b");
        idle();
        other.setValue(1);
        idle();
        // The lambda's scope reran alone; the remembered object stayed; changed is false for the same input.
        assertEquals(1, rootRuns[0]);
        assertEquals(6, log.size());
        assertSame(log.get(0), log.get(2));
        assertSame(log.get(0), log.get(4));
        assertEquals(List.of(true, true, false), List.of(log.get(1), log.get(3), log.get(5)));
    }

    @Test
    public void stateWriteRecomposesTheSwatchGrid() {
        // -1 puts the ring on cell 0 at first.
        ValueCell selected = SnapshotStateKt.mutableStateOf(-1);
        ViewGroup root = host((c, ch) -> {
            PaletteScreens.drawSwatchGrid("Text", (Integer) selected.getValue(), x -> Unit.INSTANCE, () -> Unit.INSTANCE, (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
        // Child 0 of the column is the title, and children 1 and 2 are rows of six cells.
        LinearLayout column = (LinearLayout) root.getChildAt(0);
        View white = ((ViewGroup) column.getChildAt(1)).getChildAt(0), black = ((ViewGroup) column.getChildAt(1)).getChildAt(1);
        int on = BasicColors.argb(BasicColors.selectedColor);
        assertEquals(on, ring(white));
        // -16777216 is 0xFF000000, opaque black as an ARGB int.
        selected.setValue(-16777216);
        idle();
        // Same views, the ring moved to the black swatch.
        assertSame(white, ((ViewGroup) column.getChildAt(1)).getChildAt(0));
        assertEquals(on, ring(black));
        assertNotEquals(on, ring(white));
    }

    @Test
    public void swatchGridShowsTitleAndTwelveCellsAndClicks() {
        List<Object> picked = new ArrayList<>();
        int[] custom = {0};
        ViewGroup root = host((c, ch) -> {
            PaletteScreens.drawSwatchGrid("Text", -1, x -> picked.add(x), () -> custom[0]++, (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
        LinearLayout column = (LinearLayout) root.getChildAt(0);
        // One title and two rows.
        assertEquals(3, column.getChildCount());
        assertEquals("Text", ((TextView) column.getChildAt(0)).getText().toString());
        // The title is 20sp, so its pixel size is 20 × scaledDensity, within 0.01.
        assertEquals(20f * activity.getResources().getDisplayMetrics().scaledDensity, ((TextView) column.getChildAt(0)).getTextSize(), 0.01f);
        List<View> cells = new ArrayList<>();
        for (int r = 1; r < 3; r++) {
            ViewGroup row = (ViewGroup) column.getChildAt(r);
            assertEquals(6, row.getChildCount());
            for (int i = 0; i < 6; i++) {
                cells.add(row.getChildAt(i));
            }
        }
        int on = BasicColors.argb(BasicColors.selectedColor);
        // Only cells 0 to 10 are swatches. Cell 11 is the custom button, which holds an icon.
        for (int i = 0; i < 11; i++) {
            // With selected -1, only cell 0 has the ring colour at its top.
            assertEquals(i == 0, ring(cells.get(i)) == on);
            // The centre pixel shows the palette colour with the same index.
            assertEquals((int) PaletteScreens.colors.get(i), pixel(cells.get(i), cells.get(i).getWidth() / 2, -1));
        }
        // The pick callback receives colors.get(3), which is asserted below.
        cells.get(3).performClick();
        View customCell = cells.get(11);
        ImageView icon = (ImageView) ((ViewGroup) customCell).getChildAt(0);
        assertEquals("Custom Text", icon.getContentDescription());
        // The outlined colorize icon: its handle's edge covers (8, 12) of the 24dp viewport, its inside is open.
        assertEquals(0xFF000000, pixel(icon, 8, 12));
        // ">>> 24" keeps the alpha byte, and 0 means transparent.
        assertEquals(0, pixel(icon, 11, 12) >>> 24);
        assertEquals(0, pixel(icon, 2, 2));
        // Clicking the custom cell calls the custom callback once and adds nothing to picked.
        customCell.performClick();
        assertEquals(List.of(PaletteScreens.colors.get(3)), picked);
        assertEquals(1, custom[0]);
        // The custom cell is square.
        assertEquals(customCell.getWidth(), customCell.getHeight());
    }

    @Test
    public void dialogShowsContentInEdgeToEdgeLayout() {
        // open decides whether dialog() is called at all. label is read only inside the dialog's
        // content.
        ValueCell open = SnapshotStateKt.mutableStateOf(true), label = SnapshotStateKt.mutableStateOf("one");
        int[] dismissed = {0};
        host((c, ch) -> {
            // Only the cancel below may call this callback. Closing through open must not call it,
            // or the final count would be 2.
            if ((Boolean) open.getValue()) SurfaceComposable.dialog(() -> dismissed[0]++, (k, x) -> {
                TextComposable.text((String) label.getValue(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (UiComposer) k, 0, 0, 0);
                return Unit.INSTANCE;
            }, (UiComposer) c);
            return Unit.INSTANCE;
        });
        // Robolectric records the dialogs that were shown, and the latest one is the one just
        // opened.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The window's content frame holds an EdgeToEdgeDialogLayout that wraps the composed
        // views.
        View layout = ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(layout instanceof EdgeToEdgeDialogLayout);
        assertEquals(List.of("one"), texts(layout));
        // The same layout is updated in place when the dialog content recomposes.
        label.setValue("two");
        idle();
        assertEquals(List.of("two"), texts(layout));
        // Leaving dialog() out of the composition dismisses the dialog.
        open.setValue(false);
        idle();
        assertFalse(d.isShowing());
        open.setValue(true);
        idle();
        // Coming back builds a new Dialog instead of reusing the old one.
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(d, again);
        again.cancel();
        idle();
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void backRunsEnabledHandlerBeforePoppingRoutes() {
        ValueCell handling = SnapshotStateKt.mutableStateOf(true);
        int[] handled = {0};
        // The array lets the test call navigate from outside the composition.
        NavController[] nav = new NavController[1];
        ViewGroup root = host((c, ch) -> {
            UiComposer u = (UiComposer) c;
            nav[0] = NavController.remember(u);
            // Starts at route "a". Both routes show their name, and only "b" installs a back
            // handler.
            nav[0].host("a", b -> {
                for (String r : new String[]{"a", "b"}) RouteGraphBuilder.composable((RouteGraphBuilder) b, r, null, new ComposableBlock(1, true, (Function4) (s, e, k, x) -> {
                    ((UiComposer) k).changed(nav[0]);
                    TextComposable.text("route " + ((NavBackStackEntry) e).route, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (UiComposer) k, 0, 0, 0);
                    // The handler disables itself by writing handling, so the next back press
                    // falls through to the navigator.
                    if (((NavBackStackEntry) e).route.equals("b")) StateUtil.backHandler((Boolean) handling.getValue(), () -> {
                        handled[0]++;
                        handling.setValue(false);
                        return Unit.INSTANCE;
                    }, (UiComposer) k, 0);
                    return Unit.INSTANCE;
                }));
                return Unit.INSTANCE;
            }, u);
            return Unit.INSTANCE;
        });
        assertEquals(List.of("route a"), texts(root));
        nav[0].navigate("b");
        idle();
        assertEquals(List.of("route b"), texts(root));
        // First press: the enabled handler runs and route "b" stays.
        activity.onBackPressed();
        idle();
        assertEquals(1, handled[0]);
        assertEquals(List.of("route b"), texts(root));
        // Second press: with the handler disabled, the navigator pops "b".
        activity.onBackPressed();
        idle();
        assertEquals(List.of("route a"), texts(root));
        // With one route left, the next press reaches the dispatcher's fallback, the platform
        // back, which finishes the activity.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void textFieldKeyEventsReachTheKeyHandler() {
        // The selection is a packed long, and range(2, 2) puts the caret after "ab".
        ValueCell value = SnapshotStateKt.mutableStateOf(new TextFieldValue("ab", TextFieldValue.range(2, 2)));
        ViewGroup root = host((c, ch) -> {
            TextFieldValue v = (TextFieldValue) value.getValue();
            // The high 32 bits give the selection start, and the low 32 bits the end (a truncating
            // int cast).
            TextComposable.field(v.text.text, (int) (v.selection >>> 32), (int) v.selection, (t, sel) -> {
                // Edits come back as text and a packed selection. Writing them to state recomposes
                // the field.
                value.setValue(new TextFieldValue((String) t, (Long) sel));
                return Unit.INSTANCE;
            }, null, 0L, (UiComposer) c);
            return Unit.INSTANCE;
        });
        EditText field = (EditText) root.getChildAt(0);
        // KEYCODE_X inserts "x" at the caret, so "ab" becomes "abx".
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X));
        idle();
        assertEquals("abx", field.getText().toString());
        // Ctrl+A selects all. The state becomes range(0, 3) and the EditText spans 3 characters.
        field.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, KeyEvent.META_CTRL_ON));
        idle();
        assertEquals(TextFieldValue.range(0, 3), ((TextFieldValue) value.getValue()).selection);
        assertEquals(3, field.getSelectionEnd() - field.getSelectionStart());
        // Changing the EditText's buffer directly also reaches the state.
        field.getText().append("!");
        idle();
        assertEquals("abx!", ((TextFieldValue) value.getValue()).text.text);
    }

    @Test
    public void dialogLayoutMeasuresCentresAndTrimsInsets() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The window asks for wrap_content (-2) in both directions.
        Dialog d = new Dialog(activity);
        d.getWindow().setLayout(-2, -2);
        EdgeToEdgeDialogLayout layout = new EdgeToEdgeDialogLayout(activity, d.getWindow());
        // A child that takes all the height it may have.
        View child = new View(activity) {
            @Override
            protected void onMeasure(int w, int h) {
                setMeasuredDimension(MeasureSpec.getSize(w), MeasureSpec.getSize(h));
            }
        };
        layout.addView(child);
        // Width is exactly 1080 and height is at most 1920.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // The child takes 1921, one pixel over the limit, yet the layout reports 1920, capped at
        // the AT_MOST size.
        assertEquals(1921, child.getMeasuredHeight());
        assertEquals(1920, layout.getMeasuredHeight());
        // Measuring switches the window height to match_parent (-1).
        assertEquals(-1, d.getWindow().getAttributes().height);
        child.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        // Lays out with the child's 800 × 600 measure already in place.
        layout.internalOnLayout(true, 0, 0, 1080, 1920);
        // Centred: left = (1080 − 800) / 2 = 140 and top = (1920 − 600) / 2 = 660, so right = 940
        // and bottom = 1260.
        assertEquals(List.of(140, 660, 940, 1260), List.of(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
        layout.layout(0, 0, 400, 800);
        child.layout(16, 0, 384, 800);
        // The layout is 400 wide and the child starts 16 pixels in from its left edge.
        WindowInsetsCompat in = new WindowInsetsCompat(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(20, 20, 20, 20)).build());
        // The 20 left inset comes back as 4, that is 20 − 16.
        assertEquals(4, layout.onApplyWindowInsets(layout, in).windowInsets.getSystemWindowInsetLeft());
        // With the child filling the layout, nothing is trimmed and the same insets object is
        // returned.
        child.layout(0, 0, 400, 800);
        assertSame(in, layout.onApplyWindowInsets(layout, in));
    }

    @Test
    public void composableInvokerRestartsItsComposable() {
        ValueCell cell = SnapshotStateKt.mutableStateOf("x");
        int[] rootRuns = {0};
        ViewGroup root = host((c, ch) -> {
            rootRuns[0]++;
            // The composable content goes in as a ComposableContent together with the composer and
            // changed flags 0.
            fv0.a(new am(), new vw0(), new fp1(), new z12(), (ComposableContent) (k, x) -> {
                TextComposable.text((String) cell.getValue(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (UiComposer) k, 0, 0, 0);
                return Unit.INSTANCE;
            }, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        // The text shows "y" while rootRuns stays at 1, so only that content restarted.
        cell.setValue("y");
        idle();
        assertEquals(List.of("y"), texts(root));
        assertEquals(1, rootRuns[0]);
    }
}
