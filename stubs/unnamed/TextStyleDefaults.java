// Text stand-in: TextStyle resolveDefaults (an unspecified font size becomes 14 sp).
package unnamed;

public final class TextStyleDefaults {
    public static TextStyle resolveDefaults(TextStyle s, LayoutDirection dir) {
        // Unlike Compose, colour stays unspecified.
        return TextUnit.getRawType(s.fontSize) != 0 ? s : TextStyle.copy(s, 0, (1L << 32) | Float.floatToRawIntBits(14f), null, null, 0, 0, null, ~2);
    }
}
