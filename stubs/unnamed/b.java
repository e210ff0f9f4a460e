// Kotlin stdlib stand-in: error() and the no-when-branch throw.
package unnamed;

public final class b {
    public static void q(String message) {
        Errors.illegalState(message);
    }

    public static void n() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
