// Preferences store stand-in: the data flow's onCompletion action (one collector fewer).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StoreCompletionAction implements Function3 {
    public final PreferenceDataStore store;

    public StoreCompletionAction(PreferenceDataStore store, StateMachineContinuation completion) {
        this.store = store;
    }

    @Override
    public Object invoke(Object collector, Object cause, Object continuation) {
        store.collectors.decrementAndGet();
        return Unit.INSTANCE;
    }
}
