// Kotlin stdlib stand-in: list helpers (g: build a builder list, E: single-element list).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CollectionsKt {
    public static List g(ListBuilder builder) {
        return builder;
    }

    public static List E(Object element) {
        return Collections.singletonList(element);
    }

    // The error for a file that cannot be opened (with its path).
    public static Throwable W(String path, java.io.FileNotFoundException cause) {
        java.io.FileNotFoundException e = new java.io.FileNotFoundException("Unable to open " + path + ": " + cause.getMessage());
        e.initCause(cause);
        return e;
    }
}
