// UI runtime stand-in: LambdaFactory helpers (see ValueFactory).
package unnamed;

public final class LambdaFactory extends ValueFactory {
}
