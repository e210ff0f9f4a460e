// UI toolkit stand-in: modifier factories (see UiModifier).
package unnamed;

public final class PaddingModifiers extends UiModifier {
}
