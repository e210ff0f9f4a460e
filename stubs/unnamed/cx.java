// UI runtime stand-in: tagged node lambdas (1: a focusable node reads its pinnable container).
package unnamed;

public final class cx implements ia0 {
    public final Object owner;
    public final byte tag;

    public cx(Object owner, byte tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public Object a() {
        FocusableNode node = (FocusableNode) owner;
        node.parentNode = (p7) node.currentValueOf(p7.LOCAL);
        return g32.a;
    }
}
