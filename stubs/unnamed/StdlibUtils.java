// Kotlin stdlib stand-in: Result.throwOnFailure and coerceIn.
package unnamed;

public final class StdlibUtils {
    public static void throwOnFailure(Object result) {
        sb1.V(result);
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
