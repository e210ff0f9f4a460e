// UI layout stand-in: an arrangement with a fixed space (dp) between children.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SpacedArrangement {
    public final float space;

    /**
     * The alignment is dropped here, while the library's spaced arrangement keeps it to place the
     * children when space is left over.
     */
    public SpacedArrangement(float space, Function2 align) {
        this.space = space;
    }
}
