// UI toolkit stand-in: the modifier type under its short name (UiModifier holds the elements).
package unnamed;

public abstract class Modifier {
}
