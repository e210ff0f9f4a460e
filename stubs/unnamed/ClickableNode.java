// Interaction stand-in: the clickable node (its interaction source, the press shown and the press being delayed).
package unnamed;

public final class ClickableNode {
    public MutableInteractionSource interactionSource;
    public Press pressInteraction;
    public Press delayedPressInteraction;

    public ClickableNode(MutableInteractionSource source) {
        this.interactionSource = source;
    }
}
