// UI toolkit stand-in: shape constants (see RoundShape).
package unnamed;

public final class ShapeConstants extends RoundShape {
    ShapeConstants() {
        super(0);
    }
}
