// Vector graphics stand-in: path node LineTo(x, y).
package unnamed;

public final class v71 extends PathNode {
    public v71(float x, float y) {
        super(1, x, y);
    }
}
