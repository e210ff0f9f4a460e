// UI runtime stand-in: marker symbols (ComposerEmpty.EMPTY: the empty slot; UNINITIALIZED: not yet initialized).
package unnamed;

public final class UnsetMarker extends SentinelMarker {
    public static final UnsetMarker UNINITIALIZED = new UnsetMarker();
}
