// Animation library stand-in: fade transitions (b: fade in, c: fade out) over a spec.
package unnamed;

public final class FadeTransition {
    public final Object spec;
    public final boolean enter;

    public FadeTransition(Object spec, boolean enter) {
        this.spec = spec;
        this.enter = enter;
    }

    public static Object b(Object spec, int mask) {
        return new FadeTransition(spec, true);
    }

    public static Object c(Object spec, int mask) {
        return new FadeTransition(spec, false);
    }
}
