// Kotlin stdlib stand-in: the illegal-state throw for Java callers, and the unreachable-code throw.
package unnamed;

public class Errors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }
}
