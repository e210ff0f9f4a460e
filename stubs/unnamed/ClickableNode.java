// Interaction stand-in: the clickable node (u: its interaction source; K: the press shown; G: the press being delayed).
package unnamed;

public final class ClickableNode {
    public MutableInteractionSource u;
    public Press K;
    public Press G;

    public ClickableNode(MutableInteractionSource source) {
        this.u = source;
    }
}
