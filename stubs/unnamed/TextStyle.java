// Text stand-in: TextStyle (color (ARGB in the high half), fontSize as TextUnit, typeface) and its copy.
package unnamed;

public class TextStyle {
    public final long color, fontSize;
    public final Object typeface;

    public TextStyle(long color, long fontSize, Object typeface) {
        this.color = color;
        this.fontSize = fontSize;
        this.typeface = typeface;
    }

    // copy: a set mask bit keeps the style's own value (the other attributes are not kept).
    public static TextStyle copy(TextStyle s, long color, long fontSize, Object typeface, Object weight, long letterSpacing, long lineHeight, Object g, int mask) {
        // Weight, letter spacing and line height are dropped, unlike Compose's copy.
        return new TextStyle((mask & 1) != 0 ? s.color : color, (mask & 2) != 0 ? s.fontSize : fontSize, (mask & 4) != 0 ? s.typeface : typeface);
    }
}
