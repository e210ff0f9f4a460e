// UI geometry stand-in: IntRect (left a, top b; the popup reads no more).
package unnamed;

public class IntRect {
    public final int a, b;

    public IntRect(int left, int top, int right, int bottom) {
        a = left;
        b = top;
    }
}
