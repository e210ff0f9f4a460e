// Preferences store stand-in: the cache state (version); subclasses DataState, ReadException, FinalState, UnInitialized, UnreachableState.
package unnamed;

public abstract class DataStoreState {
    public final int version;

    public DataStoreState(int version) {
        this.version = version;
    }
}
