// UI runtime stand-in: the global snapshot observers (LOCK, OBSERVERS).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GlobalSnapshotObservers {
    public static final Object LOCK = new Object();
    public static final List OBSERVERS = new ArrayList();
}
