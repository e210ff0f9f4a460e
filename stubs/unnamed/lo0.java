// Lazy list stand-in: layout info (orientation r, viewport size i() as int pair, visible items n).
package unnamed;

import java.util.List;

public class lo0 {
    public enum Axis { Vertical, Horizontal }

    public final Axis r;
    public final long a;
    public final List<mo0> n;

    public lo0(Axis orientation, long viewportSize, List<mo0> visibleItems) {
        r = orientation;
        a = viewportSize;
        n = visibleItems;
    }

    public long i() {
        return a;
    }
}
