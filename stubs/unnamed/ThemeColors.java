// UI toolkit stand-in: the theme's colour scheme (colours as packed longs, argb << 32).
package unnamed;

public class ThemeColors {
    public long containerColor = 0xFFFFFFFFL << 32;
    public long contentColor = 0xFF000000L << 32;
}
