// Text stand-in: AnnotatedString (its text).
package unnamed;

/**
 * Holds text only. Compose's AnnotatedString also holds span styles, paragraph styles and
 * annotations.
 */
public class AnnotatedString {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }
}
