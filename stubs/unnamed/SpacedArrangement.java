// UI layout stand-in: an arrangement with a fixed space (dp) between children.
package unnamed;

public final class SpacedArrangement {
    public final float space;

    public SpacedArrangement(float space, xa0 align) {
        this.space = space;
    }
}
