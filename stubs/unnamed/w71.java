// Vector graphics stand-in: path node MoveTo(x, y).
package unnamed;

public final class w71 extends PathNode {
    public w71(float x, float y) {
        super(0, x, y);
    }
}
