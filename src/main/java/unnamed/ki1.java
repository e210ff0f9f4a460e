package unnamed;

// The colour setting as ARGB ints: first the text, second the background.
public final class ki1 extends ValuePair {
    public static final ki1 DEFAULT = new ki1(-1, -16777216);

    public ki1(int first, int second) {
        super(first, second);
    }
}
