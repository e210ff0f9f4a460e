// Animation library stand-in: fade transitions (fadeIn, fadeOut) over a spec.
package unnamed;

public final class FadeTransition {
    public final Object spec;
    public final boolean enter;

    public FadeTransition(Object spec, boolean enter) {
        this.spec = spec;
        this.enter = enter;
    }

    /**
     * No start alpha is kept, whereas Compose's fadeIn also takes initialAlpha, which defaults to
     * zero.
     */
    public static Object fadeIn(Object spec, int mask) {
        return new FadeTransition(spec, true);
    }

    public static Object fadeOut(Object spec, int mask) {
        return new FadeTransition(spec, false);
    }
}
