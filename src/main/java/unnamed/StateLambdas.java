/*
 * Pairs one ValueCell with a tag so a button can set that cell without a class of its own. The
 * cell's contents must suit the tag: a dialog kind for 0 and 1, a selection set for 6, and
 * nullable for the rest.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Writes one cell: 0 and 1 open the first or second dialog, 6 clears the selection, 2 and 7 close the dialog.
public final class StateLambdas implements Function0 {
    public final ValueCell cell;
    public final byte tag;

    public StateLambdas(ValueCell cell, byte tag) {
        this.cell = cell;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                cell.setValue(DialogKind.First);
                break;
            case 1:
                cell.setValue(DialogKind.Second);
                break;
            case 6:
                cell.setValue(Collections.emptySet());
                break;
            // Every tag other than 0, 1 and 6 clears the cell to null, not only 2 and 7.
            default:
                cell.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
