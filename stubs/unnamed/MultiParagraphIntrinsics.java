// Text stand-in: MultiParagraphIntrinsics: the text's paint (typeface, size) and its widest unwrapped line.
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import java.util.List;

public class MultiParagraphIntrinsics {
    public final AnnotatedString a;
    public final TextPaint b = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public MultiParagraphIntrinsics(AnnotatedString text, TextStyle style, List<?> placeholders, Density density, Object resolver, boolean unused) {
        a = text;
        b.setTypeface(style.typeface instanceof Typeface ? (Typeface) style.typeface : Typeface.DEFAULT);
        b.setTextSize(density.toPx(style.fontSize));
        b.setColor((int) (style.color >>> 32));
    }

    public float n() {
        return Layout.getDesiredWidth(a.text, b);
    }
}
