// UI toolkit stand-in: modifier factories (see UiModifier).
package unnamed;

public final class SizeModifiers extends UiModifier {
}
