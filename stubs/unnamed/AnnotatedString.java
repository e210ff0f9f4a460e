// Text stand-in: AnnotatedString (its text).
package unnamed;

public class AnnotatedString {
    public final String f;

    public AnnotatedString(String text) {
        f = text;
    }
}
