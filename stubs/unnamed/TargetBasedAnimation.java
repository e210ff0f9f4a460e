// Animation library stand-in: a target-based animation from a to b over c nanoseconds (Floats linear).
package unnamed;

public final class TargetBasedAnimation {
    public final Object a;
    public final Object b;
    public final long c;
    public final TwoWayConverter converter;

    public TargetBasedAnimation(Object initial, Object target, long durationNanos, TwoWayConverter converter) {
        this.a = initial;
        this.b = target;
        this.c = durationNanos;
        this.converter = converter;
    }

    public TwoWayConverter d() {
        return converter;
    }

    public Object e() {
        return b;
    }

    public Object f(long playTime) {
        if (playTime >= c) {
            return b;
        }
        if (a instanceof Float && b instanceof Float) {
            return (Float) a + ((Float) b - (Float) a) * playTime / c;
        }
        return a;
    }
}
