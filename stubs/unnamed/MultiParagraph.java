// Text stand-in: MultiParagraph: the lines of the text within the constraints' width (Android's StaticLayout).
package unnamed;

import android.text.StaticLayout;

public class MultiParagraph {
    public final StaticLayout layout;
    public final float width, height;
    public final int lineCount;

    public MultiParagraph(MultiParagraphIntrinsics text, long constraints, int maxLines, int overflow) {
        // The overflow argument and the string's styles are ignored here; Compose's MultiParagraph
        // applies both.
        int w = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : (int) Math.ceil(text.getMaxIntrinsicWidth());
        String s = text.annotatedString.text;
        layout = StaticLayout.Builder.obtain(s, 0, s.length(), text.textPaint, w).setIncludePad(false).setMaxLines(maxLines).build();
        width = w;
        height = layout.getHeight();
        lineCount = layout.getLineCount();
    }
}
