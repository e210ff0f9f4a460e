// Animation library stand-in: a spring spec / velocity (damping ratio, stiffness).
package unnamed;

public final class sa {
    public final float a;
    public final float b;

    public sa(float dampingRatio, float stiffness) {
        this.a = dampingRatio;
        this.b = stiffness;
    }
}
