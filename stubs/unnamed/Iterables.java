// Kotlin stdlib stand-in: collectionSizeOrDefault under its short name.
package unnamed;

public final class Iterables {
    public static int Y(Iterable<?> iterable, int fallback) {
        return IterableUtil.collectionSizeOrDefault(iterable, fallback);
    }
}
