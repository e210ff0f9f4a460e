// Preferences store stand-in: the cache state (a = version); subclasses DataState, ReadException, FinalState, UnInitialized, UnreachableState.
package unnamed;

public abstract class DataStoreState {
    public final int a;

    public DataStoreState(int version) {
        this.a = version;
    }
}
