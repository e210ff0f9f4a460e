// UI runtime stand-in: tagged node lambdas (1: a focusable node reads its pinnable container).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusableNodeLambdas implements Function0 {
    public final FocusableNode node;

    public FocusableNodeLambdas(FocusableNode node, byte tag) {
        this.node = node;
    }

    @Override
    public Object invoke() {
        node.parentNode = (PinnableContainer) node.currentValueOf(PinnableContainer.LOCAL);
        return Unit.INSTANCE;
    }
}
