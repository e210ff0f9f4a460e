// Lazy list stand-in: the scroll padding pair (start a, end b).
package unnamed;

public class ScrollPadding {
    public final float a, b;

    public ScrollPadding(float start, float end) {
        a = start;
        b = end;
    }
}
