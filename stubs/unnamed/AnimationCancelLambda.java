// Animation library stand-in: tagged animation lambdas (1: cancel stops the state).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationCancelLambda implements Function0 {
    public final AnimationState state;

    public AnimationCancelLambda(AnimationState state, byte tag) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.running = false;
        return Unit.INSTANCE;
    }
}
