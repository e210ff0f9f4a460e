// Vector graphics stand-in: path node RelativeHorizontalTo(dx).
package unnamed;

public final class c81 extends PathNode {
    public c81(float dx) {
        super(8, dx);
    }
}
