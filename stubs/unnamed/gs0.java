// Kotlin stdlib stand-in: a list builder.
package unnamed;

import java.util.ArrayList;

public final class gs0 extends ArrayList {
    public gs0(int capacity) {
        super(capacity);
    }
}
