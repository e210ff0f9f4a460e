// Lazy list stand-in: the scroll area's start and end offsets.
package unnamed;

public class kk1 {
    public final float a, b;

    public kk1(float start, float end) {
        a = start;
        b = end;
    }
}
