// UI semantics stand-in: the semantics property receiver (a key-value configuration).
package unnamed;

import java.util.LinkedHashMap;

public class SemanticsPropertyReceiver {
    public final LinkedHashMap<Object, Object> b = new LinkedHashMap<>();

    public void a(Object key, Object value) {
        b.put(key, value);
    }
}
