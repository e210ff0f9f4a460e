// Text stand-in: TextStyle (color a (ARGB in the high half), fontSize b as TextUnit, typeface c, weight d, letterSpacing e, lineHeight f, g) and its copy.
package unnamed;

public class iz1 {
    public final long a, b;
    public final Object c, d;
    public final long e, f;
    public final Object g;

    public iz1(long color, long fontSize, Object typeface) {
        this(color, fontSize, typeface, null, 0x7FC00000L, 0x7FC00000L, null);
    }

    public iz1(long color, long fontSize, Object typeface, Object weight, long letterSpacing, long lineHeight, Object g) {
        a = color;
        b = fontSize;
        c = typeface;
        d = weight;
        e = letterSpacing;
        f = lineHeight;
        this.g = g;
    }

    // copy: a set mask bit keeps the style's own value.
    public static iz1 a(iz1 s, long color, long fontSize, Object typeface, Object weight, long letterSpacing, long lineHeight, Object g, int mask) {
        return new iz1((mask & 1) != 0 ? s.a : color, (mask & 2) != 0 ? s.b : fontSize, (mask & 4) != 0 ? s.c : typeface,
                (mask & 8) != 0 ? s.d : weight, (mask & 16) != 0 ? s.e : letterSpacing, (mask & 32) != 0 ? s.f : lineHeight, (mask & 64) != 0 ? s.g : g);
    }
}
