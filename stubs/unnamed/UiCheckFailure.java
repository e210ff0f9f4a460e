// UI runtime stand-in: check failure (IllegalStateException).
package unnamed;

public final class UiCheckFailure {
    public static void throwIllegalStateException(String message) {
        Errors.illegalState(message);
    }
}
