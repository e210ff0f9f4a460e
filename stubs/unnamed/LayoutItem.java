// UI runtime stand-in: a layout item sorted for drawing (node and index).
package unnamed;

public final class LayoutItem {
    public final TreeNode node;
    public final int index;

    public LayoutItem(TreeNode node, int index) {
        this.node = node;
        this.index = index;
    }
}
