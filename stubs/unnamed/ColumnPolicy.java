// UI layout stand-in: the column policy (see LayoutPolicy).
package unnamed;

public final class ColumnPolicy extends LayoutPolicy {
    public ColumnPolicy(float space) {
        super(1, space, android.view.Gravity.START);
    }
}
