// Layout stand-in: Constraints getters (see ConstraintsKt).
package unnamed;

public final class Constraints {
    /**
     * Each field here is a fixed 16 bits, whereas Compose's Constraints vary field widths by a
     * tag.
     */
    static int unpackDimension(long c, int shift) {
        int v = (int) (c >>> shift) & 0xFFFF;
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }

    public static int minWidth(long c) {
        return unpackDimension(c, 48);
    }

    public static int maxWidth(long c) {
        return unpackDimension(c, 32);
    }

    public static int minHeight(long c) {
        return unpackDimension(c, 16);
    }

    public static int maxHeight(long c) {
        return unpackDimension(c, 0);
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != Integer.MAX_VALUE;
    }
}
