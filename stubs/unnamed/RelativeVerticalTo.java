// Vector graphics stand-in: path node RelativeVerticalTo(dy).
package unnamed;

public final class RelativeVerticalTo extends PathNode {
    public RelativeVerticalTo(float dy) {
        super(9, dy);
    }
}
