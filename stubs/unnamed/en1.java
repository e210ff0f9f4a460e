// Animation library stand-in: tagged animation lambdas (1: cancel stops the state).
package unnamed;

import kotlin.Unit;

public final class en1 implements ia0 {
    public final na state;

    public en1(na state, byte tag) {
        this.state = state;
    }

    @Override
    public Object a() {
        state.running = false;
        return Unit.INSTANCE;
    }
}
