// Text/UI stand-in: Density (density a, fontScale b).
package unnamed;

public class Density {
    public final float a, b;

    public Density(float density, float fontScale) {
        a = density;
        b = fontScale;
    }

    // px to sp, as a TextUnit.
    public long k0(float px) {
        return (1L << 32) | (Float.floatToRawIntBits(px / (a * b)) & 0xFFFFFFFFL);
    }

    // A TextUnit in px: sp scaled, em of 14 sp; unspecified is 14 sp.
    public float z(long unit) {
        long type = TextUnit.b(unit);
        float v = TextUnit.c(unit);
        return (type == 1L << 32 ? v : type == 2L << 32 ? v * 14f : 14f) * a * b;
    }
}
