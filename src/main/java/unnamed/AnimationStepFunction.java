/*
 * Runs one animation frame each time it is called with a frame time. It builds a new
 * AnimationScope from the stored initial value, the animation's converter and target value, and
 * the spring spec. It then passes that scope, the threshold, the owner key and the update callback
 * to AnimationFrameStep.doAnimationFrameWithScale. Finally it stores the scope in the shared owner
 * reference.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class AnimationStepFunction implements Function1 {
    public final Ref.ObjectRef owner;
    public final Object initialValue;
    public final TargetBasedAnimation animatable;
    public final SpringSpec spec;
    public final AnimationState ownerKey;
    public final float threshold;
    public final Function1 onUpdate;

    public AnimationStepFunction(final Ref.ObjectRef owner, final Object initialValue, final TargetBasedAnimation animatable, final SpringSpec spec, final AnimationState ownerKey, final float threshold, final Function1 onUpdate) {
        super();
        this.owner = owner;
        this.initialValue = initialValue;
        this.animatable = animatable;
        this.spec = spec;
        this.ownerKey = ownerKey;
        this.threshold = threshold;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(final Object boxedFrameTime) {
        // The argument must be a boxed Long, and the cast unboxes it.
        final long frameTime = (long) boxedFrameTime;
        final TargetBasedAnimation animatable = this.animatable;
        final TwoWayConverter converter = animatable.getTypeConverter();
        final Object current = animatable.getTargetValue();
        final AnimationState key = this.ownerKey;
        final AnimationCancelLambda callback = new AnimationCancelLambda(key, (byte) 1);
        // frameTime fills two time arguments, so both of this scope's time values equal the
        // current frame.
        final AnimationScope step = new AnimationScope(this.initialValue, converter, this.spec, frameTime, current, frameTime, callback);
        AnimationFrameStep.doAnimationFrameWithScale(step, frameTime, this.threshold, animatable, key, this.onUpdate);
        // The step built for this frame replaces any earlier one held in owner.element.
        this.owner.element = step;
        return Unit.INSTANCE;
    }
}
