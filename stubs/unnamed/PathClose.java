// Vector graphics stand-in: path node Close.
package unnamed;

public final class PathClose extends PathNode {
    public static final PathClose c = new PathClose();

    private PathClose() {
        super(6);
    }
}
