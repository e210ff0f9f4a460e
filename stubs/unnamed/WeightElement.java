// UI toolkit stand-in: the weight modifier of a row/column child.
package unnamed;

public final class WeightElement extends UiModifier {
    public WeightElement(float weight, boolean fill) {
        super(6, weight, fill ? 1 : 0, 0, null, null);
    }
}
