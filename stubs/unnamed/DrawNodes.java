// UI runtime stand-in: draw invalidation of a node.
package unnamed;

public final class DrawNodes {
    public static void invalidateDraw(Object node) {
        if (node instanceof RippleHost) ((RippleHost) node).invalidations++;
        else if (node instanceof android.view.View) ((android.view.View) node).invalidate();
    }
}
