// Flows and animation stand-in: shared constants (the NULL symbol, the float converter).
package unnamed;

public final class Shared {
    public static final Object NULL_MARKER = ij0.NULL;
    public static final Object floatConverter = new Object();
}
