/*
 * Composes the history screen by passing the list, the colours and the callbacks to
 * PaletteScreens.drawSection titled "History". onPin is split into remembered pin and unpin
 * callbacks and onMove into a list-taking one, each rebuilt only when its source callback changes.
 * The long colour is unpacked into a ValuePair for the section and also passed whole.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HistoryScreen {
    // Key-event modifier: the handler gets each KeyEvent and returns whether it used it.
    public static Modifier onKeyEvent(Function1 onKeyEvent) {
        return UiModifier.onKey(onKeyEvent);
    }

    public static Object s(Object o) {
        // Returns "null" for a null argument, as String.valueOf does.
        return String.valueOf(o);
    }

    /**
     * The history screen: the shown texts as a section with a selection that can be pinned,
     * unpinned, moved and deleted; a click on an entry outside a selection shows it.
     */
    public static final void content(java.util.List history, long colour, Function1 onSelect, Function2 onPin, Function1 onDelete, Function2 onMove, Composer composer, int changed) {
        composer.startRestartGroup(-1975063421);
        int dirty = changed | (composer.changed(history) ? 4 : 2) | (composer.changed(colour) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changedInstance(onPin) ? 2048 : 1024) | (composer.changedInstance(onDelete) ? 16384 : 8192) | (composer.changedInstance(onMove) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            boolean pinChanged = composer.changedInstance(onPin);
            Object pin = composer.rememberedValue();
            // pin and unpin both follow pinChanged, so a new onPin replaces both; they bind true
            // and false as onPin's second argument.
            if (pinChanged || pin == ComposerEmpty.EMPTY) {
                pin = new ConfirmLambdas(onPin, Boolean.TRUE, (byte) 5);
                composer.updateRememberedValue(pin);
            }
            Object unpin = composer.rememberedValue();
            if (pinChanged || unpin == ComposerEmpty.EMPTY) {
                unpin = new ConfirmLambdas(onPin, Boolean.FALSE, (byte) 5);
                composer.updateRememberedValue(unpin);
            }
            boolean moveChanged = composer.changedInstance(onMove);
            Object move = composer.rememberedValue();
            if (moveChanged || move == ComposerEmpty.EMPTY) {
                // The move callback expects a two-item list and calls onMove(list[0], list[1]).
                move = new ConfirmLambdas(onMove, null, (byte) 2);
                composer.updateRememberedValue(move);
            }
            // The high 32 bits of colour become first and the low 32 second, as ColourPacking
            // builds them.
            PaletteScreens.drawSection("History", SectionType.History, new ValuePair((int) (colour >>> 32), (int) colour), history, colour, (Function1) pin, (Function1) unpin, null, (Function1) move, onDelete, onSelect, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new RestartLambdas(new Object[]{history, colour, onSelect, onPin, onDelete, onMove}, changed, (byte) 3);
        }
    }
}
