// UI runtime stand-in: ValueProducers helpers (see ValueFactory).
package unnamed;

public final class ValueProducers extends ValueFactory {
}
