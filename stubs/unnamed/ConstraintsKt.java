// Layout stand-in: Constraints (minW, maxW, minH, maxH in 16 bits each, high to low; 0xFFFF = Infinity).
package unnamed;

public final class ConstraintsKt {
    static long packDimension(int v) {
        // Values are clamped to 0..0xFFFE, whereas Compose's Constraints throws on negative or
        // too-large sizes.
        return v == Integer.MAX_VALUE ? 0xFFFF : Math.max(0, Math.min(v, 0xFFFE));
    }

    // mask bit k set: parameter k takes its default (0, Inf, 0, Inf).
    public static long createConstraints(int minW, int maxW, int minH, int maxH, int mask) {
        int inf = Integer.MAX_VALUE;
        return packDimension((mask & 1) != 0 ? 0 : minW) << 48 | packDimension((mask & 2) != 0 ? inf : maxW) << 32 | packDimension((mask & 4) != 0 ? 0 : minH) << 16 | packDimension((mask & 8) != 0 ? inf : maxH);
    }

    // constrain: the size coerced into the constraints.
    public static long constrain(long c, long size) {
        int w = Math.max(Constraints.minWidth(c), Math.min((int) (size >> 32), Constraints.maxWidth(c)));
        int h = Math.max(Constraints.minHeight(c), Math.min((int) size, Constraints.maxHeight(c)));
        return (long) w << 32 | (h & 0xFFFFFFFFL);
    }
}
