// Animation library stand-in: a target-based animation from a to b over c nanoseconds (Floats linear).
package unnamed;

public final class TargetBasedAnimation {
    public final Object initialValue;
    public final Object targetValue;
    public final long durationNanos;
    public final TwoWayConverter converter;

    public TargetBasedAnimation(Object initial, Object target, long durationNanos, TwoWayConverter converter) {
        this.initialValue = initial;
        this.targetValue = target;
        this.durationNanos = durationNanos;
        this.converter = converter;
    }

    public TwoWayConverter getTypeConverter() {
        return converter;
    }

    public Object getTargetValue() {
        return targetValue;
    }

    public Object getValueFromNanos(long playTime) {
        if (playTime >= durationNanos) {
            return targetValue;
        }
        // Only Floats move, and only linearly; other types jump at the end, unlike the library's.
        if (initialValue instanceof Float && targetValue instanceof Float) {
            return (Float) initialValue + ((Float) targetValue - (Float) initialValue) * playTime / durationNanos;
        }
        return initialValue;
    }
}
