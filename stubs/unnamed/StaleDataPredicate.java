// Preferences store stand-in: the data flow's dropWhile predicate (a Data state not newer than the loaded one).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StaleDataPredicate implements Function2 {
    public final DataState loaded;

    public StaleDataPredicate(DataState loaded, StateMachineContinuation completion, int kind) {
        this.loaded = loaded;
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        return state instanceof DataState && ((DataState) state).version <= loaded.version;
    }
}
