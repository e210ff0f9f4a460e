// Kotlin stdlib stand-in: string helpers.
package unnamed;

public final class TextUtil {
    public static boolean isBlank(String s) {
        return kotlin.text.StringsKt.isBlank(s);
    }
}
