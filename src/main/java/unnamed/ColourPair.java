package unnamed;

// The colour setting as ARGB ints: first the text, second the background.
public final class ColourPair extends ValuePair {
    public static final ColourPair DEFAULT = new ColourPair(-1, -16777216);

    public ColourPair(int first, int second) {
        super(first, second);
    }
}
