// UI runtime stand-in: require failure (IllegalArgumentException).
package unnamed;

public final class ug0 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
