// UI toolkit stand-in: colour constants (packed longs, argb << 32) and their conversion to ARGB ints.
package unnamed;

public class BasicColors {
    public static final long iconTint = 0xFF000000L << 32;
    public static final long selectedColor = 0xFF6750A4L << 32;
    public static final long unselectedColor = 0L;
    public static final long outline = 0xFF79747EL << 32;

    public static int argb(long color) {
        return (int) (color >>> 32);
    }
}
