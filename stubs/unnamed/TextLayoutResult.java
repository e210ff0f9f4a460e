// Text stand-in: TextLayoutResult (line left/right without trailing spaces, line end with them).
package unnamed;

public class TextLayoutResult {
    public final MultiParagraph multiParagraph;
    public final long size;

    /**
     * The input is not kept, unlike Compose's layoutInput.
     */
    public TextLayoutResult(TextLayoutInput input, MultiParagraph paragraph, long size) {
        multiParagraph = paragraph;
        this.size = size;
    }

    public float getLineLeft(int line) {
        return multiParagraph.layout.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return multiParagraph.layout.getLineRight(line);
    }

    public int getLineEnd(int line) {
        return multiParagraph.layout.getLineEnd(line);
    }
}
