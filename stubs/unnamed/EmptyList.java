// Kotlin stdlib stand-in: EmptyList.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyList {
    public static final List<Object> e = Collections.emptyList();
}
