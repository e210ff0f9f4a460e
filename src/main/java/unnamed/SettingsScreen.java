/*
 * Static helpers for the settings screen plus small shared utilities. content is a restartable
 * composable that splits the packed colour into an IntPair, remembers three callbacks keyed on
 * their inputs and hands them to drawSection. choices draws the font and orientation buttons that
 * appear inside that section. mapCapacity, popupCoordinate and colorFromArgb are pure arithmetic,
 * and delay forwards to the coroutine delay.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsScreen {
    // Capacity of a hash map that holds n entries without rehashing.
    public static int mapCapacity(int n) {
        // Negative n passes straight through.
        if (n < 0) {
            return n;
        }
        if (n < 3) {
            // Small maps get one spare slot: 2 gives 3.
            return n + 1;
        }
        if (n < 1073741824) {
            // Divides by the 0.75 load factor: 10 gives (int)(13.33 + 1) = 14.
            return (int) (n / 0.75f + 1.0f);
        }
        // From 2^30 up, the division would leave the int range, so the largest int is used.
        return Integer.MAX_VALUE;
    }

    // Popup axis: where a popup of length n starts near p in a window of length w (close: toward the start).
    public static int popupCoordinate(int p, int n, int w, boolean close) {
        // A popup at least as long as the window is pinned to one edge.
        if (n >= w) {
            return close ? 0 : w - n;
        }
        // The preferred side is used if it fits: close false, n 100, w 1000, p 300 fits before p
        // and starts at 200.
        if (close ? w - n > p : n <= p) {
            return close ? p : p - n;
        }
        // Otherwise the other side is tried: close true, n 100, w 1000, p 950 does not fit after
        // p, so it starts at 850.
        if (close ? n <= p : w - n > p) {
            return close ? p - n : p;
        }
        // When neither side fits, close uses w - n and the other case uses 0.
        return close ? w - n : 0;
    }

    /**
     * The settings screen: a section with the font and orientation choices and the two colour
     * grids. colour holds the text colour in its high half and the background in its low half.
     */
    public static final void content(FontChoice font, DisplayMode mode, long colour, Function1 callback, Composer composer, int changed) {
        composer.startRestartGroup(-1288425106);
        // Each argument adds one of two bits: the higher one when the composer reports it changed,
        // the lower one when not.
        int dirty = changed | (composer.changed(font) ? 4 : 2) | (composer.changed(mode) ? 32 : 16) | (composer.changed(colour) ? 256 : 128) | (composer.changedInstance(callback) ? 2048 : 1024);
        // (dirty & 1171) equals 1170 when bits 2, 16, 128 and 1024 are set and the 1 bit is clear,
        // the all-unchanged case, and only then may the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // The high 32 bits become the text colour and the low 32 bits the background.
            IntPair pair = new IntPair((int) (colour >>> 32), (int) colour);
            boolean pairChanged = composer.changed(pair) | composer.changedInstance(callback);
            // Remembered slots are read in call order, so these three blocks must keep their
            // order. A new lambda is stored when its keys changed or its slot is still empty.
            Object onFirst = composer.rememberedValue();
            if (pairChanged || onFirst == ComposerEmpty.EMPTY) {
                // The lambda captures the pair, which is why the pair is one of its keys.
                onFirst = new ConfirmLambdas(callback, pair, (byte) 3);
                composer.updateRememberedValue(onFirst);
            }
            Object onSecond = composer.rememberedValue();
            if (pairChanged || onSecond == ComposerEmpty.EMPTY) {
                onSecond = new ConfirmLambdas(callback, pair, (byte) 4);
                composer.updateRememberedValue(onSecond);
            }
            boolean choicesChanged = composer.changed(font) | composer.changed(mode) | composer.changedInstance(callback);
            Object choices = composer.rememberedValue();
            if (choicesChanged || choices == ComposerEmpty.EMPTY) {
                choices = new ScreenContentLambdas(font, mode, callback, (byte) 6);
                composer.updateRememberedValue(choices);
            }
            // Settings has no entries, so the key list is empty and the reorder, move, delete and
            // open callbacks are null.
            PaletteScreens.drawSection("Settings", SectionType.Settings, pair, java.util.Collections.emptyList(), colour, (Function1) onFirst, (Function1) onSecond, null, null, null, null, (Function2) choices, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the four arguments and the original changed flags, not
            // dirty.
            scope.d = new RestartLambdas(new Object[]{font, mode, colour, callback}, changed, (byte) 4);
        }
    }

    // The font and orientation choices; the current one is marked.
    static void choices(FontChoice font, DisplayMode mode, Function1 callback, Composer composer) {
        BasicWidgets.text("Font", null, 0L, ResultUtil.sp(18), null, composer);
        BasicWidgets.row(EmptyModifier.instance, composer);
        // Buttons follow enum declaration order; the current value gets a dot, and each button
        // hands its enum to callback via tag 9.
        for (FontChoice choice : FontChoice.values()) {
            BasicWidgets.textButton((choice == font ? "\u25cf " : "") + choice.name(), new SelectLambdas(callback, choice, (byte) 9), composer);
        }
        composer.endGroup(true);
        BasicWidgets.text("Orientation", null, 0L, ResultUtil.sp(18), null, composer);
        BasicWidgets.row(EmptyModifier.instance, composer);
        for (DisplayMode choice : DisplayMode.values()) {
            BasicWidgets.textButton((choice == mode ? "\u25cf " : "") + choice.name(), new SelectLambdas(callback, choice, (byte) 9), composer);
        }
        composer.endGroup(true);
    }

    // delay(ms), state-machine style.
    public static Object delay(long millis, StateMachineContinuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }

    // A packed colour (Compose Color): the ARGB int in the high word.
    public static long colorFromArgb(int argb) {
        return (long) argb << 32;
    }
}
