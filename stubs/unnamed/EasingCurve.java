// Kotlin stdlib stand-in: error(), require() and the unreachable-code throw, under the name the files use.
package unnamed;

public final class EasingCurve extends Errors {
    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }
}
