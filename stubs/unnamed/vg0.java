// UI runtime stand-in: check failure (IllegalStateException).
package unnamed;

public final class vg0 {
    public static void b(String message) {
        Errors.illegalState(message);
    }
}
