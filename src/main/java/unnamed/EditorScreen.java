/*
 * Composes the editor from its arguments alone: each edit goes to onTextChange as a new
 * TextFieldValue, and the buttons only call the passed functions. The layout is a padded column
 * holding a row of buttons, a preview and the field, closed row first, then column. A restart
 * scope reruns it through RestartLambdas tag 1 with the same eight arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditorScreen {
    /**
     * Converts any Number to long; a Double such as 2.9 becomes 2.
     */
    public static long i(Object o) {
        return ((Number) o).longValue();
    }

    /**
     * The editor: the route buttons (content), select-all and show, a preview in the chosen font and
     * colours, and the text field.
     */
    public static final void content(TextFieldValue value, FontChoice font, DisplayMode mode, IntPair colours, Function1 onTextChange, Function0 callback, Function0 onSelectAll, Object content, Composer composer, int changed) {
        composer.startRestartGroup(-2068112457);
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changed(font) ? 32 : 16) | (composer.changed(mode) ? 256 : 128) | (composer.changed(colours) ? 2048 : 1024) | (composer.changedInstance(onTextChange) ? 16384 : 8192) | (composer.changedInstance(callback) ? 131072 : 65536) | (composer.changedInstance(onSelectAll) ? 1048576 : 524288);
        // content is static when the caller says so (its bits 22-24); otherwise it is compared.
        if ((changed & 14680064) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        // With eight slots the mask is 4793491; all unchanged reads 4793490 and skips the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
            String text = value.text.text;
            // The field callback is rebuilt only for a new onTextChange instance; its
            // ScreenContentLambdas tag 5 turns each new text and selection into a TextFieldValue.
            boolean changeChanged = composer.changedInstance(onTextChange);
            Object onChange = composer.rememberedValue();
            if (changeChanged || onChange == ComposerEmpty.EMPTY) {
                onChange = new ScreenContentLambdas(onTextChange, null, (byte) 5);
                composer.updateRememberedValue(onChange);
            }
            BasicWidgets.column(PaddingModifiers.padding(SizeModifiers.fillMaxSize(EmptyModifier.instance, 1.0f), 16.0f), composer);
            // The caller's content fills the row before Select all and Show; the endGroup(true)
            // after them closes the row.
            BasicWidgets.row(EmptyModifier.instance, composer);
            ((Function2) content).invoke(composer, 6);
            BasicWidgets.textButton("Select all", onSelectAll, composer);
            BasicWidgets.textButton("Show", callback, composer);
            composer.endGroup(true);
            UiModifier preview = PaddingModifiers.padding(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f), SettingsScreen.colorFromArgb(colours.second), null), 8.0f);
            // An empty text previews the settings instead, e.g. "Inter · Auto".
            BasicWidgets.text(text.isEmpty() ? font.name() + " \u00b7 " + mode.name() : text, preview, SettingsScreen.colorFromArgb(colours.first), ResultUtil.sp(24), BasicWidgets.typeface(font), composer);
            // The selection long holds start in the high 32 bits and end in the low.
            TextComposable.field(text, (int) (value.selection >>> 32), (int) value.selection, (Function2) onChange, SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f), ResultUtil.sp(24), composer);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new RestartLambdas(new Object[]{value, font, mode, colours, onTextChange, callback, onSelectAll, content}, changed, (byte) 1);
        }
    }
}
