/*
 * A ValuePair of ARGB ints; DEFAULT pairs -1 (0xFFFFFFFF) text with -16777216 (0xFF000000)
 * background.
 */
package unnamed;

// The colour setting as ARGB ints: first the text, second the background.
public final class IntPair extends ValuePair {
    public static final IntPair DEFAULT = new IntPair(-1, -16777216);

    public IntPair(int first, int second) {
        super(first, second);
    }
}
