// Preferences store stand-in: state Final (the store is closed; finalException: why).
package unnamed;

public final class FinalState extends DataStoreState {
    public final Throwable finalException;

    public FinalState(Throwable e) {
        super(Integer.MAX_VALUE);
        this.finalException = e;
    }
}
