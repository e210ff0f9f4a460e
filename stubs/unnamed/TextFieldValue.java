// Text-field library stand-in: the text-field value (its text, and its selection packed start << 32 | end).
package unnamed;

public final class TextFieldValue {
    public final AnnotatedString text;
    public final long selection;

    public TextFieldValue(String text, long selection) {
        this.text = new AnnotatedString(text);
        // Unlike Compose, not clamped to the text length.
        this.selection = selection;
    }

    public static long range(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
