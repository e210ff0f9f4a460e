// Text stand-in: TextMeasurer defaults (font resolver a, layout direction b).
package unnamed;

public class TextMeasurer {
    public final Object a;
    public final LayoutDirection b;

    public TextMeasurer(Object fontResolver, LayoutDirection layoutDirection) {
        a = fontResolver;
        b = layoutDirection;
    }
}
