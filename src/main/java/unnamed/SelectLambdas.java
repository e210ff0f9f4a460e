/*
 * A no-argument callback whose tag decides how onSelect and value combine. value is whatever that
 * tag needs. For tag 11 the roles flip: onSelect is the ValueCell and value is the element.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// 9: hands the captured value to the function (a swatch's colour, a font, an entry, a move).
// 10: hands the cell's selection to the function, then clears it. 11: toggles the value in the
// cell's set. 12: the cell's text as a colour (null when empty or not hex) to the function.
public final class SelectLambdas implements Function0 {
    public final Object onSelect;
    public final Object value;
    public final byte tag;

    public SelectLambdas(Object onSelect, Object value, byte tag) {
        this.onSelect = onSelect;
        this.value = value;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        // The default branch serves tag 9 and any other unlisted tag.
        switch (this.tag) {
            case 10: {
                ValueCell cell = (ValueCell) value;
                ((Function1) onSelect).invoke(cell.getValue());
                // Cleared only after the call, so the function receives the selection that was
                // current.
                cell.setValue(Collections.emptySet());
                break;
            }
            case 11: {
                ValueCell cell = (ValueCell) onSelect;
                Set set = (Set) cell.getValue();
                // Example: toggling b in {a} gives {a, b}; toggling a in {a} gives {}.
                cell.setValue(set.contains(value) ? SetOperations.minus(set, value) : SetOperations.plus(set, value));
                break;
            }
            case 12:
                ((Function1) onSelect).invoke(NumberDialog.parse((String) ((ValueCell) value).getValue()));
                break;
            default:
                ((Function1) onSelect).invoke(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
