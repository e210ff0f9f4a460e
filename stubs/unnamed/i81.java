// Vector graphics stand-in: path node RelativeVerticalTo(dy).
package unnamed;

public final class i81 extends PathNode {
    public i81(float dy) {
        super(9, dy);
    }
}
