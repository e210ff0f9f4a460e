/*
 * Orders layout items with tie-breaks. Kind 0 uses the delegate, then the nodes' zIndex, then
 * placeOrder. Any other kind uses a wrapped SortingComparator and falls back to each item's index,
 * so stacking a second kind over kind 0 chains all four keys.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SortingComparator implements Comparator {
    public final byte kind;
    public final Comparator delegate;

    public SortingComparator(Comparator comparator, byte kind) {
        this.kind = kind;
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        int comparatorResult;
        Comparator delegate = this.delegate;
        switch (this.kind) {
            case 0:
                comparatorResult = delegate.compare(first, second);
                if (comparatorResult == 0) {
                    TreeNode firstNode = ((LayoutItem) first).node;
                    TreeNode secondNode = ((LayoutItem) second).node;
                    // Different zIndex values decide alone, for example 1.0 before 2.0 whatever
                    // placeOrder says; placeOrder is consulted only on equal zIndex.
                    if (firstNode.zIndex() == secondNode.zIndex()) {
                        comparatorResult = ComparisonsKt.compareValues(firstNode.placeOrder(), secondNode.placeOrder());
                    } else {
                        comparatorResult = Float.compare(firstNode.zIndex(), secondNode.zIndex());
                    }
                }
                return comparatorResult;
            default:
                // The delegate must itself be a SortingComparator here, or the cast throws.
                comparatorResult = ((SortingComparator) delegate).compare(first, second);
                if (comparatorResult == 0) {
                    return Integer.valueOf(((LayoutItem) first).index).compareTo(Integer.valueOf(((LayoutItem) second).index));
                }
                return comparatorResult;
        }
    }
}
