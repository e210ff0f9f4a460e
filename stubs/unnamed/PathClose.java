// Vector graphics stand-in: path node Close.
package unnamed;

public final class PathClose extends PathNode {
    public static final PathClose INSTANCE = new PathClose();

    private PathClose() {
        super(6);
    }
}
