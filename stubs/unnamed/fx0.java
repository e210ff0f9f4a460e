// Text stand-in: MultiParagraph: the lines of the text within the constraints' width (Android's StaticLayout).
package unnamed;

import android.text.StaticLayout;

public class fx0 {
    public final StaticLayout a;
    public final float d, e;
    public final int f;

    public fx0(ae text, long constraints, int maxLines, int overflow) {
        int w = tq.d(constraints) ? tq.h(constraints) : (int) Math.ceil(text.n());
        String s = text.a.f;
        a = StaticLayout.Builder.obtain(s, 0, s.length(), text.b, w).setIncludePad(false).setMaxLines(maxLines).build();
        d = w;
        e = a.getHeight();
        f = a.getLineCount();
    }
}
