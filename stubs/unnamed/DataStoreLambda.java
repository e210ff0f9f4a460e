// Preferences store stand-in: the store's lambdas (kind 0: its version, run in its context; kind 1: onStart, one more collector).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DataStoreLambda implements Function2 {
    public final PreferenceDataStore store;
    public final int kind;

    public DataStoreLambda(PreferenceDataStore store, StateMachineContinuation completion, int kind) {
        this.store = store;
        this.kind = kind;
    }

    public DataStoreLambda(PreferenceDataStore store, Unit unit, StateMachineContinuation completion) {
        this(store, completion, 0);
    }

    @Override
    public Object invoke(Object o, Object continuation) {
        if (kind == 0) {
            return store.b().a();
        }
        store.collectors.incrementAndGet();
        return Unit.INSTANCE;
    }
}
