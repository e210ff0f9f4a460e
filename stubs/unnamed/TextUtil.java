// Kotlin stdlib stand-in: string helpers.
package unnamed;

public final class TextUtil {
    public static boolean isBlank(String s) {
        return s.codePoints().allMatch(ch -> Character.isWhitespace(ch) || Character.isSpaceChar(ch));
    }
}
