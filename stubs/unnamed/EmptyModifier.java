// UI toolkit stand-in: the empty modifier.
package unnamed;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier instance = new EmptyModifier();
}
