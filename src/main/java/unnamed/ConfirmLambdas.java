/*
 * Adapts one-argument callbacks for dialogs, moves, colour edits, pinning and size reports,
 * choosing the action by tag; callback and target are cast to whatever that tag needs.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// 0, 1: a dialog's value goes to the callback (null changes nothing), then the dialog closes.
// 2: moves entry list[0] to list[1]. 3, 4: a new first or second colour with the other kept.
// 5: the callback gets the value and the captured target. 6: the value goes into the cell.
public final class ConfirmLambdas implements Function1 {
    public final Object callback;
    public final Object target;
    public final byte tag;

    public ConfirmLambdas(Object callback, Object target, byte tag) {
        this.callback = callback;
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.tag) {
            case 2:
                // A list shorter than two throws IndexOutOfBoundsException from get.
                List ids = (List) value;
                ((Function2) callback).invoke(ids.get(0), ids.get(1));
                break;
            // Tags 3 and 4 need a ValuePair target; only the edited half comes from value.
            case 3:
                ((Function1) callback).invoke(new IntPair((Integer) value, ((ValuePair) target).second));
                break;
            case 4:
                ((Function1) callback).invoke(new IntPair(((ValuePair) target).first, (Integer) value));
                break;
            // HistoryScreen binds Boolean targets here, so one onPin serves both pin (true) and
            // unpin (false).
            case 5:
                ((Function2) callback).invoke(value, target);
                break;
            case 6:
                ((ValueCell) target).setValue(value);
                break;
            default:
                if (value != null) {
                    ((Function1) callback).invoke(value);
                }
                ((ValueCell) target).setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
