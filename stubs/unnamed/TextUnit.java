// Text stand-in: TextUnit helpers (type in bits 32-39, value the float bits below).
package unnamed;

public final class TextUnit {
    public static long b(long unit) {
        return unit & 0xFF00000000L;
    }

    public static float c(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
