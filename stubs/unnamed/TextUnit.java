// Text stand-in: TextUnit helpers (type in bits 32-39, value the float bits below).
package unnamed;

public final class TextUnit {
    public static long getRawType(long unit) {
        return unit & 0xFF00000000L;
    }

    public static float getValue(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
