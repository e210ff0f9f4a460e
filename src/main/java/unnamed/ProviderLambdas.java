package unnamed;

import java.util.Collections;

// Initial values for remembered state; tag 16: a cell holding the empty selection set.
public final class ProviderLambdas implements NoArgCallback {
    public final byte tag;

    public ProviderLambdas(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        return ValueFactory.mutableStateOf(Collections.emptySet());
    }
}
