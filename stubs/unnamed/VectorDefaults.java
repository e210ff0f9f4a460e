// UI graphics stand-in: vector defaults (fill type 0: non-zero).
package unnamed;

public final class VectorDefaults {
    public static final int defaultFillType = 0;
}
