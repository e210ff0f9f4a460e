// UI geometry stand-in: IntRect (left a, top b; the popup reads no more).
package unnamed;

public class ji0 {
    public final int a, b;

    public ji0(int left, int top, int right, int bottom) {
        a = left;
        b = top;
    }
}
