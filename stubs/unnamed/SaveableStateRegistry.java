// Saveable state stand-in: the registry of entries by key (entries: a scatter map with get g and remove l).
package unnamed;

import java.util.HashMap;

public class SaveableStateRegistry {
    public final M entries = new M();

    public static final class M extends HashMap<Object, Object> {
        public Object g(Object key) {
            return get(key);
        }

        public Object l(Object key) {
            return remove(key);
        }
    }
}
