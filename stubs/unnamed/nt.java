// Preferences store stand-in: the data flow's dropWhile predicate (a Data state not newer than the loaded one).
package unnamed;

public final class nt implements xa0 {
    public final qt a;

    public nt(qt loaded, tr completion, int kind) {
        this.a = loaded;
    }

    @Override
    public Object f(Object state, Object continuation) {
        return state instanceof qt && ((qt) state).a <= a.a;
    }
}
