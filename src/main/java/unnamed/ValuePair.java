/*
 * The two ints, with equality and hashing over both, so equal pairs work as the same composer key.
 */
package unnamed;

// The two values the number dialogs edit (the colour setting IntPair is one).
public class ValuePair {
    public final int first;
    public final int second;

    public ValuePair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ValuePair && ((ValuePair) o).first == first && ((ValuePair) o).second == second;
    }

    @Override
    public int hashCode() {
        // Example: (1, 2) hashes to 33; large values wrap silently.
        return first * 31 + second;
    }
}
