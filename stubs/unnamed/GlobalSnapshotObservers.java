// UI runtime stand-in: the global snapshot observers (lock c, listeners i).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GlobalSnapshotObservers {
    public static final Object c = new Object();
    public static final List i = new ArrayList();
}
