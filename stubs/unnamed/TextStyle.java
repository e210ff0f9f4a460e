// Text stand-in: TextStyle (color a (ARGB in the high half), fontSize b as TextUnit, typeface c) and its copy.
package unnamed;

public class TextStyle {
    public final long a, b;
    public final Object c;

    public TextStyle(long color, long fontSize, Object typeface) {
        a = color;
        b = fontSize;
        c = typeface;
    }

    // copy: a set mask bit keeps the style's own value (the other attributes are not kept).
    public static TextStyle a(TextStyle s, long color, long fontSize, Object typeface, Object weight, long letterSpacing, long lineHeight, Object g, int mask) {
        return new TextStyle((mask & 1) != 0 ? s.a : color, (mask & 2) != 0 ? s.b : fontSize, (mask & 4) != 0 ? s.c : typeface);
    }
}
