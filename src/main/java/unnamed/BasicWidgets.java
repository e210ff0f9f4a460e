/*
 * Draws the show screen and supplies the small widgets the other screens share. showScreen keeps
 * the size of its text area in a remembered cell that an onSize callback fills, then on the next
 * pass fits the text both flat and turned and converts the chosen pixel size to sp. startLayout
 * opens a node that the caller closes with endGroup(true), so every row, column and screen must
 * end its groups in reverse order of opening.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BasicWidgets {
    /**
     * The show screen: the text at the largest size that fits its area, in the chosen font and
     * colours, turned a quarter when the orientation asks for it (Auto: whichever is larger). The
     * hint shows for the first displays; a click runs onAction.
     */
    public static final void showScreen(String text, FontChoice font, DisplayMode mode, IntPair colours, boolean withinLimit, Function0 onAction, Composer composer, int changed) {
        composer.startRestartGroup(1118437213);
        // Each parameter owns a three-bit slot (text 4/2, font 32/16, up to onAction
        // 131072/65536); a true change check writes the higher value, otherwise the lower.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(font) ? 32 : 16) | (composer.changed(mode) ? 256 : 128) | (composer.changed(colours) ? 2048 : 1024) | (composer.changed(withinLimit) ? 16384 : 8192) | (composer.changedInstance(onAction) ? 131072 : 65536);
        // Mask 74899 is bit 0 plus each slot's lower bit; six unchanged parameters read 74898 and
        // skip the body, while any changed one clears its bit.
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            // The cell starts at 0L, meaning no layout yet; the ConfirmLambdas with tag 6 writes
            // each reported size into it.
            Object sizeCell = composer.rememberedValue();
            if (sizeCell == ComposerEmpty.EMPTY) {
                sizeCell = SnapshotStateKt.mutableStateOf(0L);
                composer.updateRememberedValue(sizeCell);
            }
            ValueCell size = (ValueCell) sizeCell;
            Object onSize = composer.rememberedValue();
            if (onSize == ComposerEmpty.EMPTY) {
                onSize = new ConfirmLambdas(null, size, (byte) 6);
                composer.updateRememberedValue(onSize);
            }
            // Width sits in the high 32 bits and height in the low: 0x0000043800000780 gives 1080
            // by 1920.
            long packed = (Long) size.getValue();
            float width = (int) (packed >>> 32);
            float height = (int) packed;
            Typeface typeface = typeface(font);
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            float scale = metrics.density * Resources.getSystem().getConfiguration().fontScale;
            float px = 0.0f;
            boolean turned = false;
            // Nothing is measured before the area has a size.
            if (width > 0.0f && height > 0.0f) {
                TypedHolder fit = new TypedHolder(new kb(new TextMeasurer(null, LayoutDirection.Ltr), new TextStyle(SettingsScreen.colorFromArgb(colours.first), 0x7FC00000L, typeface), new Density(metrics.density, Resources.getSystem().getConfiguration().fontScale)), (byte) 0);
                float flat = fit(fit, text, width, height);
                float upright = fit(fit, text, height, width);
                // Outside Auto, a 1080 by 1920 area turns under Landscape (true == true) but not
                // under Portrait (false == true).
                turned = mode == DisplayMode.Auto ? upright > flat : (mode == DisplayMode.Landscape) == (width < height);
                px = turned ? upright : flat;
            }
            UiModifier column = ClickModifiers.clickable(BackgroundModifiers.background(SizeModifiers.fillMaxSize(EmptyModifier.instance, 1.0f), SettingsScreen.colorFromArgb(colours.second), null), true, null, onAction, 0);
            startLayout(column, ColumnLayouts.columnPolicy(new SpacedArrangement(0.0f, new SharedLambda((byte) 1)), composer, 6), composer);
            startLayout(SizeModifiers.onSize(SizeModifiers.fillMaxWidth(new WeightElement(1.0f, true), 1.0f), (Function1) onSize), BoxLayouts.boxPolicy(LayoutDefaults.center, false), composer);
            // The turned box takes the swapped size in dp before rotating: 1080 by 1920 px at
            // density 3 gives 640 by 360 dp.
            UiModifier textArea = turned ? UiModifier.rotate(SizeModifiers.size(EmptyModifier.instance, height / metrics.density, width / metrics.density), 90.0f) : SizeModifiers.fillMaxSize(EmptyModifier.instance, 1.0f);
            composer.startReplaceGroup(-1397512455);
            // px stays 0 until the area has a size, so the first pass draws no text.
            if (px > 0.0f) {
                // 300 px at density 3 and fontScale 1 becomes 100 sp, packed with 1 in the high
                // word and the float's bits in the low.
                TextComposable.text(text, textArea, SettingsScreen.colorFromArgb(colours.first), (1L << 32) | Float.floatToRawIntBits(px / scale), typeface, 0L, 0L, Gravity.CENTER, false, 0, 0, null, composer, 0, 0, 0);
            }
            // Closes the replace group, then the box; the hint then lands inside the column,
            // closed by the last endGroup(true).
            composer.endGroup(false);
            composer.endGroup(true);
            if (withinLimit) {
                text("Tap anywhere to go back", PaddingModifiers.padding(EmptyModifier.instance, 8.0f), SettingsScreen.colorFromArgb(colours.first), ResultUtil.sp(14), null, composer);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new RestartLambdas(new Object[]{text, font, mode, colours, withinLimit, onAction}, changed, (byte) 0);
        }
    }

    // Largest fitting size in px; a text too long to fit whole words may break inside them.
    static float fit(TypedHolder fit, String text, float width, float height) {
        Float px = fit.findLargestFittingScale(text, width, height, false);
        // If breaking inside words also finds no size, 1 px is returned.
        if (px == null) {
            px = fit.findLargestFittingScale(text, width, height, true);
        }
        return px == null ? 1.0f : px;
    }

    static Typeface typeface(FontChoice font) {
        return font == FontChoice.Serif ? Typeface.SERIF : font == FontChoice.Mono ? Typeface.MONOSPACE : Typeface.create("sans-serif", Typeface.NORMAL);
    }

    // Opens a layout node (column, row or box by policy); the caller closes it with endGroup(true).
    static void startLayout(UiModifier modifier, LayoutPolicy policy, Composer composer) {
        composer.startNode(policy.kind, modifier);
        ResultUtil.set(LayoutDefaults.setMeasurePolicy, composer, policy);
    }

    static void text(String text, UiModifier modifier, long colour, long fontSize, Object typeface, Composer composer) {
        TextComposable.text(text, modifier, colour, fontSize, typeface, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    // A text button.
    static void textButton(String label, Function0 onClick, Composer composer) {
        // A 1-wide outline border, 8 padding inside the clickable area, and 16 sp text in colour
        // 0L.
        text(label, PaddingModifiers.padding(ClickModifiers.clickable(new BorderElement(1.0f, new SolidFill(OutlineColors.outline), null), true, null, onClick, 0), 8.0f), 0L, ResultUtil.sp(16), null, composer);
    }

    static void row(UiModifier modifier, Composer composer) {
        startLayout(modifier, RowLayouts.rowPolicy(new SpacedArrangement(8.0f, new SharedLambda((byte) 1)), LayoutDefaults.centerVertically, composer, 6), composer);
    }

    static void column(UiModifier modifier, Composer composer) {
        startLayout(modifier, ColumnLayouts.columnPolicy(new SpacedArrangement(8.0f, new SharedLambda((byte) 1)), composer, 6), composer);
    }

    // Constraints from min/max width and height.
    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight, 0);
    }
}
