// UI runtime stand-in: node property updates (set only when the value changed) and the sp text unit.
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class ResultUtil {
    public static void set(Object setter, UiComposer c, Object value) {
        Object o = c.rememberedValue();
        if (c.inserting || !Objects.equals(o, value)) {
            c.updateRememberedValue(value);
            ((Function2) setter).invoke(c.currentGroup, value);
        }
    }

    // The node's key hash follows the composer's position.
    public static void updateKeyHash(UiComposer c) {
        c.currentGroup.keyHash = Long.hashCode(c.compoundKeyHash);
    }

    // TextUnit: type 1 (sp) in the high word, the float's bits in the low word.
    public static long sp(int value) {
        return 1L << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }
}
