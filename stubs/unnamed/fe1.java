// Text stand-in: TextStyle resolveDefaults (an unspecified font size becomes 14 sp).
package unnamed;

public final class fe1 {
    public static iz1 w(iz1 s, qm0 dir) {
        return lz1.b(s.b) != 0 ? s : iz1.a(s, 0, (1L << 32) | Float.floatToRawIntBits(14f), null, null, 0, 0, null, ~2);
    }
}
