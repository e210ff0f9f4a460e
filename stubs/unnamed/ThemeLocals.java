// UI toolkit stand-in: the composition-local key of the theme colours.
package unnamed;

public final class ThemeLocals {
    public static final ThemeLocals localColors = new ThemeLocals();
}
