// Kotlin stdlib stand-in: a list builder.
package unnamed;

import java.util.ArrayList;

public final class ListBuilder extends ArrayList {
    public ListBuilder(int capacity) {
        super(capacity);
    }
}
