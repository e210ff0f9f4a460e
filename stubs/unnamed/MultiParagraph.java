// Text stand-in: MultiParagraph: the lines of the text within the constraints' width (Android's StaticLayout).
package unnamed;

import android.text.StaticLayout;

public class MultiParagraph {
    public final StaticLayout a;
    public final float d, e;
    public final int f;

    public MultiParagraph(MultiParagraphIntrinsics text, long constraints, int maxLines, int overflow) {
        int w = Constraints.d(constraints) ? Constraints.h(constraints) : (int) Math.ceil(text.n());
        String s = text.a.text;
        a = StaticLayout.Builder.obtain(s, 0, s.length(), text.b, w).setIncludePad(false).setMaxLines(maxLines).build();
        d = w;
        e = a.getHeight();
        f = a.getLineCount();
    }
}
