// Text-field library stand-in: the text-field value (text a, selection b packed start << 32 | end).
package unnamed;

public final class TextFieldValue {
    public final AnnotatedString a;
    public final long b;

    public TextFieldValue(String text, long selection) {
        this.a = new AnnotatedString(text);
        this.b = selection;
    }

    public static long range(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
