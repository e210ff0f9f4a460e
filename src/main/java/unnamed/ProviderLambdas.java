package unnamed;

import java.util.Collections;

// Initial values for remembered state; tag 16: a cell holding the empty selection set.
public final class ProviderLambdas implements NoArgCallback {
    public ProviderLambdas(byte tag) {
    }

    @Override
    public final Object invoke() {
        return ValueFactory.mutableStateOf(Collections.emptySet());
    }
}
