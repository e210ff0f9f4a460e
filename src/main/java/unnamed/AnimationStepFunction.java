package unnamed;

import kotlin.Unit;

public final class AnimationStepFunction implements ta0 {
    public final kf1 owner;
    public final Object initialValue;
    public final ia animatable;
    public final sa spec;
    public final na ownerKey;
    public final float threshold;
    public final ta0 onUpdate;

    public AnimationStepFunction(final kf1 owner, final Object initialValue, final ia animatable, final sa spec, final na ownerKey, final float threshold, final ta0 onUpdate) {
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
    public final Object i(final Object o0) {
        // The argument is a frame time. It serves as both the start and the current time of the
        // new step.
        final long frameTime = (long) o0;
        final ia animatable = this.animatable;
        final j12 converter = animatable.d();
        final Object current = animatable.e();
        final na key = this.ownerKey;
        final en1 callback = new en1(key, (byte) 1);
        final Object initial = this.initialValue;
        final sa spec = this.spec;
        // The step starts from initialValue and the animatable's current value, using the
        // animatable's converter and this spec.
        final la step = new la(initial, converter, spec, frameTime, current, frameTime, callback);
        fd1.m(step, frameTime, this.threshold, animatable, key, this.onUpdate);
        // The step built for this frame replaces any earlier one held in owner.e.
        this.owner.e = step;
        return Unit.INSTANCE;
    }
}
