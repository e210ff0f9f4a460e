// Lazy list stand-in: layout info (orientation, viewport size getViewportSize() as int pair, visibleItemsInfo).
package unnamed;

import java.util.List;

public class LazyListLayoutInfo {
    public enum Axis { Vertical, Horizontal }

    public final Axis orientation;
    public final long viewportSize;
    public final List<LazyListItemInfo> visibleItemsInfo;

    public LazyListLayoutInfo(Axis orientation, long viewportSize, List<LazyListItemInfo> visibleItems) {
        this.orientation = orientation;
        this.viewportSize = viewportSize;
        visibleItemsInfo = visibleItems;
    }

    public long getViewportSize() {
        return viewportSize;
    }
}
