package unnamed;

/**
 * Only toString is overridden. It returns the fixed label "FontFamily.Default".
 */
public final class DefaultFontFamily extends ru1 {

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
