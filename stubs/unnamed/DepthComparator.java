// UI layout stand-in: orders layout nodes by depth (then identity, so equal depths stay apart).
package unnamed;

import java.util.Comparator;

public final class DepthComparator {
    public static final Comparator<LayoutNode> INSTANCE = (x, y) -> x.depth != y.depth ? Integer.compare(x.depth, y.depth) : Integer.compare(System.identityHashCode(x), System.identityHashCode(y));
}
