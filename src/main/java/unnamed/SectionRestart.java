package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

// Reruns drawSection with the same arguments.
public final class SectionRestart extends RestartLambdas {
    public SectionRestart(String title, SectionType type, ValuePair pair, List keys, long color, ta0 onFirstValue, ta0 onSecondValue, Function0 onReorder, ta0 onDragStart, ta0 onDrop, ta0 onCommit, xa0 extraContent, int changed) {
        super(new Object[]{title, type, pair, keys, color, onFirstValue, onSecondValue, onReorder, onDragStart, onDrop, onCommit, extraContent}, changed, (byte) 8);
    }
}
