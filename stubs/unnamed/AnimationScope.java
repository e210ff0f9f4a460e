// Animation library stand-in: the animation scope of one run.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnimationScope {
    public long lastFrame;
    public final long startTime;
    public final Function0 onCancel;
    public Object value;
    public boolean running = true;

    /**
     * Converter, velocity and target are dropped; Compose's scope keeps them.
     */
    public AnimationScope(Object initial, TwoWayConverter converter, SpringSpec velocity, long lastFrame, Object target, long startTime, Function0 onCancel) {
        this.lastFrame = lastFrame;
        this.startTime = startTime;
        this.onCancel = onCancel;
        this.value = initial;
    }
}
