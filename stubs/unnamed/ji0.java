// UI geometry stand-in: IntRect (left a, top b, right c, bottom d).
package unnamed;

public class ji0 {
    public final int a, b, c, d;

    public ji0(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
