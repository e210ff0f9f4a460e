// UI runtime stand-in: tagged node lambdas (1: a focusable node reads its pinnable container).
package unnamed;

import kotlin.Unit;

public final class FocusableNodeLambdas implements ia0 {
    public final FocusableNode node;

    public FocusableNodeLambdas(FocusableNode node, byte tag) {
        this.node = node;
    }

    @Override
    public Object a() {
        node.parentNode = (PinnableContainer) node.currentValueOf(PinnableContainer.LOCAL);
        return Unit.INSTANCE;
    }
}
