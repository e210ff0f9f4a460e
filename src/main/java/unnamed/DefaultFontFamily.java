/*
 * A font family whose only added behaviour is printing itself as FontFamily.Default.
 */
package unnamed;

public final class DefaultFontFamily extends FontFamily {

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
