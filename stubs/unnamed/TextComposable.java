// UI toolkit stand-in: text (TextView, size in sp, colour) and the text field (EditText).
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;
import kotlin.jvm.functions.Function2;

public final class TextComposable {
    static void style(TextView v, UiComposer c, long color, long fontSize) {
        v.setTextColor(BasicColors.argb(color != 0 ? color : ((ThemeColors) c.consume(ThemeLocals.localColors)).contentColor));
        // Only sp sizes (type 1 in the high half) take effect; an em size falls back to 14sp,
        // unlike Compose, which scales em sizes.
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize >>> 32 == 1 ? Float.intBitsToFloat((int) fontSize) : 14f);
    }

    // 0 for colour and size take the theme colour and 14sp; typeface: an android Typeface or null; gravity 0: start.
    public static void text(String text, UiModifier m, long color, long fontSize, Object typeface, long letterSpacing, long lineHeight, int gravity, boolean softWrap, int maxLines, int minLines, Object style, UiComposer c, int changed, int changed1, int defaults) {
        // Letter spacing, line height, softWrap, minLines and style are ignored here, though
        // Compose's Text applies them.
        TextView v = (TextView) c.startNode(3, m);
        v.setIncludeFontPadding(false);
        if (!text.contentEquals(v.getText())) {
            v.setText(text);
        }
        style(v, c, color, fontSize);
        v.setTypeface(typeface instanceof Typeface ? (Typeface) typeface : null);
        if (gravity != 0) {
            v.setGravity(gravity);
        }
        v.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        c.endGroup(true);
    }

    // An editable field showing text with the selection [selStart, selEnd]; edits (typed or from key events
    // through KeyEventHandlerFactory) and selection moves go to onValueChange.invoke(text, start << 32 | end).
    public static void field(String text, int selStart, int selEnd, Function2 onValueChange, UiModifier m, long fontSize, UiComposer c) {
        ValueChangeCallback change = v -> onValueChange.invoke(((TextFieldValue) v).text.text, ((TextFieldValue) v).selection);
        EditText e = (EditText) c.startNode(5, UiModifier.composed(m, new KeyEventHandlerFactory(new TextFieldState(), new TextFieldSelectionManager(), new TextFieldValue(text, TextFieldValue.range(selStart, selEnd)), true, false, new OffsetMapping(), new UndoManager(), change, 0)));
        RestartScope g = c.currentGroup;
        g.onValueChange = onValueChange;
        g.lock = true;
        boolean replaced = !text.contentEquals(e.getText());
        if (replaced) {
            e.setText(text);
        }
        // setText puts Android's cursor at 0, so a replaced text takes the value's selection again.
        if ((c.changed((long) selStart << 32 | selEnd) || replaced) && selEnd <= text.length()) {
            e.setSelection(Math.max(0, selStart), Math.max(0, selEnd));
        }
        g.lock = false;
        style(e, c, 0, fontSize);
        c.endGroup(true);
    }
}
