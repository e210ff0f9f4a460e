// Vector graphics stand-in: path node VerticalTo(y).
package unnamed;

public final class j81 extends PathNode {
    public j81(float y) {
        super(4, y);
    }
}
