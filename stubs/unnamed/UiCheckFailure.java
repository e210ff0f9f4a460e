// UI runtime stand-in: check failure (IllegalStateException).
package unnamed;

public final class UiCheckFailure {
    public static void b(String message) {
        Errors.illegalState(message);
    }
}
