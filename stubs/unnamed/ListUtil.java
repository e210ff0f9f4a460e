// Kotlin stdlib stand-in: list helpers.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUtil {
    public static List plus(Collection c, Object e) {
        ArrayList r = new ArrayList(c.size() + 1);
        r.addAll(c);
        r.add(e);
        return r;
    }
}
