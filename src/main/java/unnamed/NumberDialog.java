/*
 * Shows a hex colour dialog whose text lives in a remembered cell seeded from initial. show builds
 * the cell and a content block and hands them to SurfaceComposable.dialog with onDismiss; content
 * reads the cell, writes every edit back, and wires Cancel and OK. parse turns the typed text into
 * an ARGB int or null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// A dialog window with a field for a colour typed as hex (RRGGBB or AARRGGBB).
public final class NumberDialog {
    public static final void show(int initial, Function1 onConfirm, Function0 onDismiss, UiComposer composer, int changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(-1592418417);
        int dirty = changed | (c.changed(initial) ? 4 : 2) | (c.changedInstance(onConfirm) ? 32 : 16);
        // onDismiss is compared only when the caller's bits 7 to 9 (mask 896) are all zero.
        if ((changed & 896) == 0) {
            dirty |= c.changedInstance(onDismiss) ? 256 : 128;
        }
        // Mask 147 is bit 0 plus the three lower slot bits; 146 means all three arguments
        // unchanged.
        if (c.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            boolean initialChanged = c.changed(initial);
            Object textCell = c.rememberedValue();
            // The text restarts whenever initial changes: -16777216 gives "FF000000", always eight
            // upper-case digits.
            if (initialChanged || textCell == ComposerEmpty.EMPTY) {
                textCell = SnapshotStateKt.mutableStateOf(String.format("%08X", initial));
                c.updateRememberedValue(textCell);
            }
            boolean changedAny = c.changed(textCell) | c.changedInstance(onConfirm) | c.changedInstance(onDismiss);
            Object content = c.rememberedValue();
            // The block is rebuilt when the cell, onConfirm or onDismiss changes, so the buttons
            // call the current callbacks.
            if (changedAny || content == ComposerEmpty.EMPTY) {
                content = new ScreenContentLambdas(textCell, onConfirm, onDismiss, (byte) 7);
                c.updateRememberedValue(content);
            }
            SurfaceComposable.dialog(onDismiss, (Function2) content, c);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = c.endRestartGroup();
        if (scope != null) {
            // RestartLambdas has no case 5, so this rerun reaches its default branch, which calls
            // show.
            scope.d = new RestartLambdas(new Object[]{initial, onConfirm, onDismiss}, changed, (byte) 5);
        }
    }

    // The dialog's content: the field, Cancel and OK (OK hands on the parsed colour).
    static void content(ValueCell text, Function1 onConfirm, Function0 onDismiss, Composer c) {
        String value = (String) text.getValue();
        boolean textChanged = c.changed(text);
        Object onChange = c.rememberedValue();
        if (textChanged || onChange == ComposerEmpty.EMPTY) {
            // The ScreenContentLambdas tag 8 stores only the new text; the selection argument is
            // dropped.
            onChange = new ScreenContentLambdas(text, null, (byte) 8);
            c.updateRememberedValue(onChange);
        }
        BasicWidgets.column(PaddingModifiers.padding(EmptyModifier.instance, 16.0f), c);
        BasicWidgets.text("Colour (hex)", null, 0L, ResultUtil.sp(18), null, c);
        // The cursor sits at the end of the current text.
        TextComposable.field(value, value.length(), value.length(), (Function2) onChange, SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f), ResultUtil.sp(20), c);
        BasicWidgets.row(EmptyModifier.instance, c);
        BasicWidgets.textButton("Cancel", onDismiss, c);
        BasicWidgets.textButton("OK", new SelectLambdas(onConfirm, text, (byte) 12), c);
        c.endGroup(true);
        // The first endGroup closes the button row, the second the column.
        c.endGroup(true);
    }

    // RRGGBB (opaque) or AARRGGBB, with or without '#'; anything else is null.
    static Integer parse(String text) {
        String hex = text.trim();
        hex = hex.startsWith("#") ? hex.substring(1) : hex;
        // Only 6 or 8 digits pass: "#FF8800" does, "FFF" gives null.
        if (hex.length() != 6 && hex.length() != 8) {
            return null;
        }
        try {
            // parseInt would overflow on "FF000000"; as a long it fits and casts to -16777216.
            long v = Long.parseLong(hex, 16);
            // Six digits gain full alpha: "FF8800" becomes 0xFFFF8800, that is -30720.
            return (int) (hex.length() == 6 ? v | 0xFF000000L : v);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
