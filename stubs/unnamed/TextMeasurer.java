// Text stand-in: TextMeasurer defaults (font resolver a, layout direction b).
package unnamed;

public class TextMeasurer {
    public final Object defaultFontFamilyResolver;
    public final LayoutDirection defaultLayoutDirection;

    public TextMeasurer(Object fontResolver, LayoutDirection layoutDirection) {
        defaultFontFamilyResolver = fontResolver;
        defaultLayoutDirection = layoutDirection;
    }
}
