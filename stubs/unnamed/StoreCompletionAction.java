// Preferences store stand-in: the data flow's onCompletion action (one collector fewer).
package unnamed;

import kotlin.Unit;

public final class StoreCompletionAction implements ya0 {
    public final PreferenceDataStore a;

    public StoreCompletionAction(PreferenceDataStore store, tr completion) {
        this.a = store;
    }

    @Override
    public Object c(Object collector, Object cause, Object continuation) {
        a.collectors.decrementAndGet();
        return Unit.INSTANCE;
    }
}
