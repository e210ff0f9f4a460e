// Vector graphics stand-in: path node CurveTo(x1, y1, x2, y2, x3, y3).
package unnamed;

public final class t71 extends PathNode {
    public t71(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(7, x1, y1, x2, y2, x3, y3);
    }
}
