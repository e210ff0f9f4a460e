// Text stand-in: TextLayoutInput (nothing reads it back here).
package unnamed;

import java.util.List;

public class TextLayoutInput {
    /**
     * Arguments are dropped, unlike Compose's.
     */
    public TextLayoutInput(AnnotatedString text, TextStyle style, List<?> placeholders, int maxLines, boolean softWrap, int overflow, Density density, LayoutDirection dir, Object resolver, long constraints) {
    }
}
