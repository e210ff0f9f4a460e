// UI runtime stand-in: require failure (IllegalArgumentException).
package unnamed;

public final class UiRequireFailure {
    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }
}
