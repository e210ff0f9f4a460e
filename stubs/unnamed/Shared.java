// Flows and animation stand-in: shared constants (the NULL symbol, equality, the float converter).
package unnamed;

public final class Shared {
    public static final Object NULL_MARKER = ij0.I;
    public static final Object floatConverter = new Object();

    public static boolean areEqual(Object a, Object b) {
        return ij0.G(a, b);
    }
}
