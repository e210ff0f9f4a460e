// Text/UI stand-in: Density (density, fontScale).
package unnamed;

public class Density {
    public final float density, fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    // px to sp, as a TextUnit.
    public long toSp(float px) {
        return (1L << 32) | (Float.floatToRawIntBits(px / (density * fontScale)) & 0xFFFFFFFFL);
    }

    // A TextUnit in px: sp scaled, em of 14 sp; unspecified is 14 sp.
    public float toPx(long unit) {
        long type = TextUnit.getRawType(unit);
        float v = TextUnit.getValue(unit);
        // Compose throws for em or unspecified units here, but this stub converts them.
        return (type == 1L << 32 ? v : type == 2L << 32 ? v * 14f : 14f) * density * fontScale;
    }
}
