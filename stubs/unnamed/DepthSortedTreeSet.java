// UI layout stand-in: the sorted set of a DepthSortedSet.
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public class DepthSortedTreeSet extends TreeSet<LayoutNode> {
    public DepthSortedTreeSet(Comparator<LayoutNode> c) {
        super(c);
    }
}
