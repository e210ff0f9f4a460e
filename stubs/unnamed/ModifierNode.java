// UI runtime stand-in: the modifier node base (also NodeBase); reads composition locals handed to it on attach.
package unnamed;

import java.util.Map;

public class ModifierNode {
    public Map locals;

    public Object currentValueOf(Object key) {
        // A key with no value gives null in this stub, unlike Compose, which gives the local's
        // default value.
        return locals == null ? null : locals.get(key);
    }
}
