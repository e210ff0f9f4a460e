// UI runtime stand-in: marker symbols (ComposerEmpty.EMPTY: the empty slot; t: not yet initialized).
package unnamed;

public final class UnsetMarker extends SentinelMarker {
    public static final UnsetMarker t = new UnsetMarker();
}
