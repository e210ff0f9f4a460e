// Animation library stand-in: runs one animation frame (scaled play time) and reports it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimationFrameStep {
    public static void doAnimationFrameWithScale(AnimationScope scope, long frameTime, float scale, TargetBasedAnimation anim, AnimationState state, Function1 block) {
        long play = scale == 0f ? anim.durationNanos : (long) ((frameTime - scope.startTime) / scale);
        scope.lastFrame = frameTime;
        scope.value = anim.getValueFromNanos(play);
        boolean last = play >= anim.durationNanos;
        state.value = scope.value;
        state.lastFrame = frameTime;
        if (last) {
            state.finishedTime = frameTime;
        }
        block.invoke(scope);
        // Unlike Compose, no velocity is tracked, and only the scope stops, after the block runs.
        if (last) {
            scope.running = false;
        }
    }
}
