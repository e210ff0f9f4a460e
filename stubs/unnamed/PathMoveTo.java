// Vector graphics stand-in: path node MoveTo(x, y).
package unnamed;

public final class PathMoveTo extends PathNode {
    public PathMoveTo(float x, float y) {
        super(0, x, y);
    }
}
