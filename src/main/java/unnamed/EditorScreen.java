package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditorScreen {
    public static long i(Object o) {
        return ((Number) o).longValue();
    }

    /**
     * The editor: the route buttons (content), select-all and show, a preview in the chosen font and
     * colours, and the text field.
     */
    public static final void h(TextFieldValue value, FontChoice font, DisplayMode mode, IntPair colours, Function1 onTextChange, Function0 callback, Function0 onSelectAll, Object content, Composer composer, int changed) {
        composer.W(-2068112457);
        int dirty = changed | (composer.h(value) ? 4 : 2) | (composer.h(font) ? 32 : 16) | (composer.h(mode) ? 256 : 128) | (composer.h(colours) ? 2048 : 1024) | (composer.f(onTextChange) ? 16384 : 8192) | (composer.f(callback) ? 131072 : 65536) | (composer.f(onSelectAll) ? 1048576 : 524288);
        // content is static when the caller says so (its bits 22-24); otherwise it is compared.
        if ((changed & 14680064) == 0) {
            dirty |= composer.f(content) ? 8388608 : 4194304;
        }
        if (composer.N(dirty & 1, (dirty & 4793491) != 4793490)) {
            String text = value.a.f;
            boolean changeChanged = composer.f(onTextChange);
            Object onChange = composer.K();
            if (changeChanged || onChange == ComposerEmpty.a) {
                onChange = new ScreenContentLambdas(onTextChange, null, (byte) 5);
                composer.f0(onChange);
            }
            BasicWidgets.column(PaddingModifiers.padding(SizeModifiers.fillMaxSize(EmptyModifier.instance, 1.0f), 16.0f), composer);
            BasicWidgets.row(EmptyModifier.instance, composer);
            ((Function2) content).invoke(composer, 6);
            BasicWidgets.b("Select all", onSelectAll, composer);
            BasicWidgets.b("Show", callback, composer);
            composer.endGroup(true);
            UiModifier preview = PaddingModifiers.padding(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f), SettingsScreen.colorFromArgb(colours.second), null), 8.0f);
            BasicWidgets.c(text.isEmpty() ? font.name() + " \u00b7 " + mode.name() : text, preview, SettingsScreen.colorFromArgb(colours.first), ResultUtil.sp(24), BasicWidgets.typeface(font), composer);
            TextComposable.field(text, (int) (value.b >>> 32), (int) value.b, (Function2) onChange, SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f), ResultUtil.sp(24), composer);
            composer.endGroup(true);
        } else {
            composer.Q();
        }
        RecomposeScopeImpl scope = composer.r();
        if (scope != null) {
            scope.d = new RestartLambdas(new Object[]{value, font, mode, colours, onTextChange, callback, onSelectAll, content}, changed, (byte) 1);
        }
    }
}
