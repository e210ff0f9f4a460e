// Kotlin stdlib stand-in: iterable helpers.
package unnamed;

import java.util.Collection;

public final class IterableUtil {
    public static int collectionSizeOrDefault(Iterable it, int def) {
        return it instanceof Collection ? ((Collection) it).size() : def;
    }
}
