/*
 * Ignores the tag and returns a fresh cell holding Collections.emptySet(), which is immutable, so
 * a selection must be replaced rather than changed in place.
 */
package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function0;

// Initial values for remembered state; tag 16: a cell holding the empty selection set.
public final class ProviderLambdas implements Function0 {
    public ProviderLambdas(byte tag) {
    }

    @Override
    public final Object invoke() {
        return ValueFactory.mutableStateOf(Collections.emptySet());
    }
}
