// UI toolkit stand-in: modifier factories (see UiModifier).
package unnamed;

public final class AspectRatioModifiers extends UiModifier {
}
