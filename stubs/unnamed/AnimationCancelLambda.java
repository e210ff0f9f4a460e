// Animation library stand-in: tagged animation lambdas (1: cancel stops the state).
package unnamed;

import kotlin.Unit;

public final class AnimationCancelLambda implements ia0 {
    public final AnimationState state;

    public AnimationCancelLambda(AnimationState state, byte tag) {
        this.state = state;
    }

    @Override
    public Object a() {
        state.running = false;
        return Unit.INSTANCE;
    }
}
