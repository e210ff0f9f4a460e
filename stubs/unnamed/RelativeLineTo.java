// Vector graphics stand-in: path node RelativeLineTo(dx, dy).
package unnamed;

public final class RelativeLineTo extends PathNode {
    public RelativeLineTo(float dx, float dy) {
        super(2, dx, dy);
    }
}
