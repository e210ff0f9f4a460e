// UI toolkit stand-in: the border modifier.
package unnamed;

public final class BorderElement extends UiModifier {
    public BorderElement(float width, SolidFill fill, RoundShape shape) {
        super(9, width, 0, fill.color, shape, null);
    }
}
