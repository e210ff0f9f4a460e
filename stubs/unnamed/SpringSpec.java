// Animation library stand-in: a spring spec / velocity (damping ratio, stiffness).
package unnamed;

public final class SpringSpec {
    public final float a;
    public final float b;

    public SpringSpec(float dampingRatio, float stiffness) {
        this.a = dampingRatio;
        this.b = stiffness;
    }
}
