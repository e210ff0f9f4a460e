/*
 * Packs the two colour ints into one long, which HistoryScreen splits back with >>> 32.
 */
package unnamed;

public final class ColourPacking {
    // The colour setting as one value: text ARGB in the high half, background in the low half.
    public static final long pack(IntPair colours, Composer composer) {
        return TextFieldValue.range(colours.first, colours.second);
    }
}
