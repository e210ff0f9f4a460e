// Vector graphics stand-in: path node HorizontalTo(x).
package unnamed;

public final class u71 extends PathNode {
    public u71(float x) {
        super(3, x);
    }
}
