// Kotlin stdlib stand-in: collectionSizeOrDefault, which Kotlin callers cannot reach in the stdlib.
package unnamed;

public final class Iterables {
    public static int collectionSizeOrDefault(Iterable<?> iterable, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }
}
