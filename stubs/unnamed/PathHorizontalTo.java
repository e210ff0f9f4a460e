// Vector graphics stand-in: path node HorizontalTo(x).
package unnamed;

public final class PathHorizontalTo extends PathNode {
    public PathHorizontalTo(float x) {
        super(3, x);
    }
}
