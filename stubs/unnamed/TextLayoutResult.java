// Text stand-in: TextLayoutResult (line left/right without trailing spaces, line end with them).
package unnamed;

public class TextLayoutResult {
    public final MultiParagraph b;
    public final long c;

    public TextLayoutResult(TextLayoutInput input, MultiParagraph paragraph, long size) {
        b = paragraph;
        c = size;
    }

    public float d(int line) {
        return b.a.getLineLeft(line);
    }

    public float e(int line) {
        return b.a.getLineRight(line);
    }

    public int f(int line) {
        return b.a.getLineEnd(line);
    }
}
