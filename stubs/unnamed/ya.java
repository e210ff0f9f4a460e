// Text stand-in: AnnotatedString (its text).
package unnamed;

public class ya {
    public final String f;

    public ya(String text) {
        f = text;
    }
}
