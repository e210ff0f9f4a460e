// Text stand-in: TextUnitType equality.
package unnamed;

public final class TextUnitType {
    public static boolean areEqual(long x, long y) {
        return x == y;
    }
}
