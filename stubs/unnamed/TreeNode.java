// UI runtime stand-in: a layout node (z-index and placement order).
package unnamed;

public class TreeNode {
    public float zIndex;
    public int placeOrder;

    public float zIndex() {
        return zIndex;
    }

    public int placeOrder() {
        return placeOrder;
    }
}
