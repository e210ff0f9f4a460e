// Lazy list stand-in: a visible item's info (index, offset, size, key).
package unnamed;

public class mo0 {
    public final int a, b, c;
    public final Object d;

    public mo0(int index, int offset, int size, Object key) {
        a = index;
        b = offset;
        c = size;
        d = key;
    }
}
