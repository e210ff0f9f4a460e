// UI semantics stand-in: the semantics property receiver (a key-value configuration).
package unnamed;

import java.util.LinkedHashMap;

public class SemanticsPropertyReceiver {
    public final LinkedHashMap<Object, Object> props = new LinkedHashMap<>();

    public void set(Object key, Object value) {
        props.put(key, value);
    }
}
