// Vector graphics stand-in: path node VerticalTo(y).
package unnamed;

public final class VerticalTo extends PathNode {
    public VerticalTo(float y) {
        super(4, y);
    }
}
