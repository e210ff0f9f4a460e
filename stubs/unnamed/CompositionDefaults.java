// UI runtime stand-in: the composer's empty-slot marker under its long name.
package unnamed;

public final class CompositionDefaults {
    public static final SentinelMarker empty = ComposerEmpty.EMPTY;
}
