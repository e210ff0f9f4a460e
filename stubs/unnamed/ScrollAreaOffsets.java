// Lazy list stand-in: the scroll area's start and end offsets.
package unnamed;

public class ScrollAreaOffsets {
    public final float a, b;

    public ScrollAreaOffsets(float start, float end) {
        a = start;
        b = end;
    }
}
