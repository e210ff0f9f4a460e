// UI runtime stand-in: draw invalidation of a node.
package unnamed;

public final class DrawNodes {
    /**
     * This only counts calls, whereas Compose's invalidateDraw schedules a redraw of the node.
     */
    public static void invalidateDraw(Object node) {
        ((RippleHost) node).invalidations++;
    }
}
