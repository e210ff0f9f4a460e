// UI layout stand-in: the row policy (see LayoutPolicy).
package unnamed;

public final class RowPolicy extends LayoutPolicy {
    public RowPolicy(float space, int gravity) {
        super(2, space, gravity);
    }
}
