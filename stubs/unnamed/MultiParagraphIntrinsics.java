// Text stand-in: MultiParagraphIntrinsics: the text's paint (typeface, size) and its widest unwrapped line.
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import java.util.List;

public class MultiParagraphIntrinsics {
    public final AnnotatedString annotatedString;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Placeholders and the font resolver are ignored here, unlike Compose, which lays placeholders
     * out.
     */
    public MultiParagraphIntrinsics(AnnotatedString text, TextStyle style, List<?> placeholders, Density density, Object resolver, boolean unused) {
        annotatedString = text;
        textPaint.setTypeface(style.typeface instanceof Typeface ? (Typeface) style.typeface : Typeface.DEFAULT);
        textPaint.setTextSize(density.toPx(style.fontSize));
        textPaint.setColor((int) (style.color >>> 32));
    }

    public float getMaxIntrinsicWidth() {
        return Layout.getDesiredWidth(annotatedString.text, textPaint);
    }
}
