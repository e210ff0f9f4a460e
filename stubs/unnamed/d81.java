// Vector graphics stand-in: path node RelativeLineTo(dx, dy).
package unnamed;

public final class d81 extends PathNode {
    public d81(float dx, float dy) {
        super(2, dx, dy);
    }
}
