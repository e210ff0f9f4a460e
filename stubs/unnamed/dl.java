// Lazy list stand-in: the scroll padding pair (start a, end b).
package unnamed;

public class dl {
    public final float a, b;

    public dl(float start, float end) {
        a = start;
        b = end;
    }
}
