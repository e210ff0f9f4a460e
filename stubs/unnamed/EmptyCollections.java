// Kotlin stdlib stand-in: empty collections.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyCollections {
    public static final Map emptyMap = Collections.emptyMap();
}
