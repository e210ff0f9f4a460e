/*
 * A modifier node that keeps an interaction source, an enabled flag and a focus listener. On
 * attach it runs a FocusableNodeLambdas action while observing its reads, and when those values
 * change it runs and observes it again.
 */
package unnamed;

public final class FocusableNode extends ModifierNode implements AttachListenerNode, ObserverModifierNode {
    public final FocusChangeListener listener;
    public final boolean enabled;
    public PinnableContainer parentNode;
    public final MutableInteractionSource state;
    public final float minHeight;

    public FocusableNode(final MutableInteractionSource state, final boolean enabled, final FocusChangeListener listener) {
        this.state = state;
        this.enabled = enabled;
        // minHeight is always NaN, whatever the constructor receives.
        this.minHeight = Float.NaN;
        this.listener = listener;
    }

    @Override
    public final void onAttach() {
        // onAttach and onObservedReadsChanged run the same action on this node.
        ObserverModifierNodeKt.observeReads(this, new FocusableNodeLambdas(this, (byte) 1));
    }

    @Override
    public final void onObservedReadsChanged() {
        ObserverModifierNodeKt.observeReads(this, new FocusableNodeLambdas(this, (byte) 1));
    }
}
