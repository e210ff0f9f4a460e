// UI runtime stand-in: check failure (IllegalStateException).
package unnamed;

public final class RuntimeCheckFailure {
    public static void a(String message) {
        Errors.illegalState(message);
    }
}
