// Vector graphics stand-in: path node LineTo(x, y).
package unnamed;

public final class PathLineTo extends PathNode {
    public PathLineTo(float x, float y) {
        super(1, x, y);
    }
}
