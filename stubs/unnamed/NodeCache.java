// UI runtime stand-in: the subcompose slot cache (key to node, node to state).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class NodeCache {
    public final Map keyToNode = new HashMap();
    public final Map nodeToState = new HashMap();
}
