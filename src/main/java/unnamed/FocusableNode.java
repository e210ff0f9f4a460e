package unnamed;

public final class FocusableNode extends ax implements bq, x21 {
    public final dx listener;
    public final boolean enabled;
    public p7 parentNode;
    public final rx0 state;
    public final float minHeight;

    public FocusableNode(final rx0 state, final boolean enabled, final dx listener) {
        this.state = state;
        this.enabled = enabled;
        // Always NaN. The constructor accepts no value for it.
        this.minHeight = Float.NaN;
        this.listener = listener;
    }

    @Override
    public final void K() {
        // K and y0 run the same action on this node.
        oj.F(this, new cx(this, (byte) 1));
    }

    @Override
    public final void y0() {
        oj.F(this, new cx(this, (byte) 1));
    }
}
