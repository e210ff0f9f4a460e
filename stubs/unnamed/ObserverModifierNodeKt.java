// UI runtime stand-in: observe the reads of a node's block (runs it).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ObserverModifierNodeKt {
    public static void observeReads(Object node, Function0 block) {
        // This only runs the block, so changed reads never reach onObservedReadsChanged, unlike
        // Compose, which records the reads.
        block.invoke();
    }
}
