// Lazy list stand-in: layout info (orientation, viewport size i() as int pair, visible items n).
package unnamed;

import java.util.List;

public class LazyListLayoutInfo {
    public enum Axis { Vertical, Horizontal }

    public final Axis orientation;
    public final long a;
    public final List<LazyListItemInfo> n;

    public LazyListLayoutInfo(Axis orientation, long viewportSize, List<LazyListItemInfo> visibleItems) {
        this.orientation = orientation;
        a = viewportSize;
        n = visibleItems;
    }

    public long i() {
        return a;
    }
}
