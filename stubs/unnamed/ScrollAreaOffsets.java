// Lazy list stand-in: the scroll area's start and end offsets.
package unnamed;

public class ScrollAreaOffsets {
    public final float start, end;

    public ScrollAreaOffsets(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
