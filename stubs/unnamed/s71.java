// Vector graphics stand-in: path node Close.
package unnamed;

public final class s71 extends PathNode {
    public static final s71 c = new s71();

    private s71() {
        super(6);
    }
}
