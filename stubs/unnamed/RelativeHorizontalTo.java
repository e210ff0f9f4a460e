// Vector graphics stand-in: path node RelativeHorizontalTo(dx).
package unnamed;

public final class RelativeHorizontalTo extends PathNode {
    public RelativeHorizontalTo(float dx) {
        super(8, dx);
    }
}
