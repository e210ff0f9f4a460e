// Interaction stand-in: the clickable node (u: its interaction source; K: the press shown; G: the press being delayed).
package unnamed;

public final class p {
    public rx0 u;
    public tc1 K;
    public tc1 G;

    public p(rx0 source) {
        this.u = source;
    }
}
