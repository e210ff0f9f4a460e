// UI layout stand-in: a layout node (depth in the tree, attached to an owner or not).
package unnamed;

public class LayoutNode {
    public int a;
    public boolean b;

    public LayoutNode(int depth, boolean attached) {
        this.a = depth;
        this.b = attached;
    }

    public boolean isAttached() {
        return b;
    }
}
