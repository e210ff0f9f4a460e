// Lazy list stand-in: the scroll padding pair (start, end).
package unnamed;

public class ScrollPadding {
    public final float start, end;

    public ScrollPadding(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
