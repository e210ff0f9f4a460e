// UI layout stand-in: a layout node (depth in the tree, attached to an owner or not).
package unnamed;

public class LayoutNode {
    public int depth;
    public boolean attached;

    public LayoutNode(int depth, boolean attached) {
        this.depth = depth;
        this.attached = attached;
    }

    public boolean isAttached() {
        return attached;
    }
}
