// Kotlin stdlib stand-in: list helpers.
package unnamed;

import java.util.List;

public final class Lists {
    public static Object lastOrNull(List<?> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
