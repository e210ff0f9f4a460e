// Preferences store stand-in: the data flow's dropWhile predicate (a Data state not newer than the loaded one).
package unnamed;

public final class StaleDataPredicate implements xa0 {
    public final DataState a;

    public StaleDataPredicate(DataState loaded, tr completion, int kind) {
        this.a = loaded;
    }

    @Override
    public Object f(Object state, Object continuation) {
        return state instanceof DataState && ((DataState) state).a <= a.a;
    }
}
