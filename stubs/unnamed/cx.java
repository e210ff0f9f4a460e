// UI runtime stand-in: tagged node lambdas (1: a focusable node reads its pinnable container).
package unnamed;

import kotlin.Unit;

public final class cx implements ia0 {
    public final FocusableNode node;

    public cx(FocusableNode node, byte tag) {
        this.node = node;
    }

    @Override
    public Object a() {
        node.parentNode = (p7) node.currentValueOf(p7.LOCAL);
        return Unit.INSTANCE;
    }
}
