// UI toolkit stand-in: the outline colour (see BasicColors).
package unnamed;

public final class OutlineColors extends BasicColors {
}
