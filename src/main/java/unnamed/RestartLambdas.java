/*
 * Stores a screen's arguments, its changed flags and a tag, and when invoked with a composer calls
 * that screen again with the same arguments. Each case casts args by position, so the array must
 * follow the screen's parameter order exactly.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Reruns a screen with the same arguments: 2 drawSwatchGrid, 0 BasicWidgets.showScreen, 1 EditorScreen.content,
// 3 HistoryScreen.content, 4 SettingsScreen.content, 5 NumberDialog.show, 6 drawCustomItem, 7 drawSelectableSwatch,
// 8 drawSection.
public class RestartLambdas implements Function2 {
    /**
     * An Integer, Long or Boolean slot holding null would fail when unboxed for the screen's
     * primitive parameter.
     */
    final Object[] args;
    final int changed;
    final byte tag;

    /**
     * Packs the swatch grid's four arguments in the order case 2 reads them.
     */
    public RestartLambdas(String contentDesc, int selectedColor, Function1 onSelect, Function0 onCustom, int changed, byte tag) {
        this(new Object[]{contentDesc, selectedColor, onSelect, onCustom}, changed, tag);
    }

    public RestartLambdas(Object[] args, int changed, byte tag) {
        this.args = args;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object c, Object ignored) {
        Object[] a = this.args;
        // Bit 0 is set on the saved flags before they go on; each screen hands dirty & 1 to
        // shouldExecute.
        int ch = SnapshotStateKt.updateChangedFlags(this.changed | 1);
        switch (this.tag) {
            case 0:
                BasicWidgets.showScreen((String) a[0], (FontChoice) a[1], (DisplayMode) a[2], (IntPair) a[3], (Boolean) a[4], (Function0) a[5], (Composer) c, ch);
                break;
            case 1:
                EditorScreen.content((TextFieldValue) a[0], (FontChoice) a[1], (DisplayMode) a[2], (IntPair) a[3], (Function1) a[4], (Function0) a[5], (Function0) a[6], a[7], (Composer) c, ch);
                break;
            case 2:
                // Cases 2, 6, 7, 8 and the default cast the composer to UiComposer, the rest to
                // Composer.
                PaletteScreens.drawSwatchGrid((String) a[0], (Integer) a[1], (Function1) a[2], (Function0) a[3], (UiComposer) c, ch);
                break;
            case 3:
                HistoryScreen.content((List) a[0], (Long) a[1], (Function1) a[2], (Function2) a[3], (Function1) a[4], (Function2) a[5], (Composer) c, ch);
                break;
            case 4:
                SettingsScreen.content((FontChoice) a[0], (DisplayMode) a[1], (Long) a[2], (Function1) a[3], (Composer) c, ch);
                break;
            case 6:
                PaletteScreens.drawCustomItem((String) a[0], (Function0) a[1], (UiModifier) a[2], (UiComposer) c, ch);
                break;
            case 7:
                PaletteScreens.drawSelectableSwatch((Long) a[0], (Boolean) a[1], (UiModifier) a[2], (Function0) a[3], (UiComposer) c, ch);
                break;
            case 8:
                PaletteScreens.drawSection((String) a[0], (SectionType) a[1], (ValuePair) a[2], (List) a[3], (Long) a[4], (Function1) a[5], (Function1) a[6], (Function0) a[7], (Function1) a[8], (Function1) a[9], (Function1) a[10], (Function2) a[11], (UiComposer) c, ch);
                break;
            // Tag 5 has no case of its own and lands here, as does any unlisted tag.
            default:
                NumberDialog.show((Integer) a[0], (Function1) a[1], (Function0) a[2], (UiComposer) c, ch);
                break;
        }
        return Unit.INSTANCE;
    }
}
