// UI runtime stand-in: SaveableUtil helpers (see ValueFactory).
package unnamed;

public final class SaveableUtil extends ValueFactory {
}
