// Text stand-in: AnnotatedString (its text).
package unnamed;

public class ya {
    public final String a;
    // f: the same text under the name the text-field value's readers use.
    public final String f;

    public ya(String text) {
        a = text;
        f = text;
    }

    @Override
    public String toString() {
        return a;
    }
}
