// UI runtime stand-in: the composer's empty-slot marker.
package unnamed;

public final class ComposerEmpty {
    public static final UnsetMarker EMPTY = new UnsetMarker();
}
