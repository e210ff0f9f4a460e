// Text-field library stand-in: the text field's key handler (typing, enter, delete, arrows, select all).
package unnamed;

import android.view.KeyEvent;

public final class TextFieldKeyInput {
    public final TextFieldValue value;
    public final boolean editable;
    public final boolean singleLine;
    public final DeadKeyCombiner keyCombiner;
    public final ValueChangeCallback onValueChange;

    public TextFieldKeyInput(TextFieldState state, TextFieldSelectionManager selectionManager, TextFieldValue value, boolean editable, boolean singleLine, TextPreparedSelectionState prepared, OffsetMapping offsetMapping, UndoManager undoManager, DeadKeyCombiner keyCombiner, ValueChangeCallback onValueChange, int imeAction) {
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.keyCombiner = keyCombiner;
        this.onValueChange = onValueChange;
    }

    private boolean set(String text, int start, int end) {
        onValueChange.invoke(new TextFieldValue(text, TextFieldValue.range(start, end)));
        return true;
    }

    public boolean process(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        String t = value.text.text;
        int s = (int) (value.selection >> 32), e = (int) value.selection;
        if (s > e) {
            int x = s;
            s = e;
            e = x;
        }
        Integer typed = event.isCtrlPressed() ? Integer.valueOf(0) : keyCombiner.consume(event);
        if (typed == null) {
            return true;
        }
        if (typed >= ' ' && typed != 127) {
            if (!editable) {
                return false;
            }
            String in = new String(Character.toChars(typed));
            return set(t.substring(0, s) + in + t.substring(e), s + in.length(), s + in.length());
        }
        // Only the keys below are handled. Shift+arrows move the cursor rather than extend the
        // selection. Copy, paste, cut, undo, Home/End, up/down and word moves, which the library
        // supports, all fall through to false.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                if (singleLine || !editable) {
                    return false;
                }
                return set(t.substring(0, s) + "\n" + t.substring(e), s + 1, s + 1);
            case KeyEvent.KEYCODE_DEL:
                if (!editable) {
                    return false;
                }
                if (s == e && s > 0) {
                    s = t.offsetByCodePoints(s, -1);
                }
                return set(t.substring(0, s) + t.substring(e), s, s);
            case KeyEvent.KEYCODE_FORWARD_DEL:
                if (!editable) {
                    return false;
                }
                if (s == e && e < t.length()) {
                    e = t.offsetByCodePoints(e, 1);
                }
                return set(t.substring(0, s) + t.substring(e), s, s);
            case KeyEvent.KEYCODE_DPAD_LEFT:
                s = s == e && s > 0 ? t.offsetByCodePoints(s, -1) : s;
                return set(t, s, s);
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                e = s == e && e < t.length() ? t.offsetByCodePoints(e, 1) : e;
                return set(t, e, e);
            case KeyEvent.KEYCODE_A:
                return event.isCtrlPressed() && set(t, 0, t.length());
            default:
                return false;
        }
    }
}
