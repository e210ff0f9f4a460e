// Preferences store stand-in: the data flow's onCompletion action (one collector fewer).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StoreCompletionAction implements Function3 {
    public final PreferenceDataStore a;

    public StoreCompletionAction(PreferenceDataStore store, StateMachineContinuation completion) {
        this.a = store;
    }

    @Override
    public Object invoke(Object collector, Object cause, Object continuation) {
        a.collectors.decrementAndGet();
        return Unit.INSTANCE;
    }
}
