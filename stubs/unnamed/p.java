// Interaction stand-in: the clickable node (u: its interaction source; K: the press shown; G: the press being delayed).
package unnamed;

public final class p {
    public MutableInteractionSource u;
    public Press K;
    public Press G;

    public p(MutableInteractionSource source) {
        this.u = source;
    }
}
