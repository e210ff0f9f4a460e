// Text stand-in: TextUnitType equality.
package unnamed;

public final class mz1 {
    public static boolean a(long x, long y) {
        return x == y;
    }
}
