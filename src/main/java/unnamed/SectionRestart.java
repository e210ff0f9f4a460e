/*
 * Captures the section's twelve arguments, in drawSection's parameter order, together with the
 * changed flags under RestartLambdas tag 8; reordering the array changes which argument lands in
 * which slot.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Reruns drawSection with the same arguments.
public final class SectionRestart extends RestartLambdas {
    public SectionRestart(String title, SectionType type, ValuePair pair, List keys, long color, Function1 onFirstValue, Function1 onSecondValue, Function0 onReorder, Function1 onDragStart, Function1 onDrop, Function1 onCommit, Function2 extraContent, int changed) {
        super(new Object[]{title, type, pair, keys, color, onFirstValue, onSecondValue, onReorder, onDragStart, onDrop, onCommit, extraContent}, changed, (byte) 8);
    }
}
