// Preferences store stand-in: state Final (the store is closed; b = why).
package unnamed;

public final class FinalState extends DataStoreState {
    public final Throwable b;

    public FinalState(Throwable e) {
        super(Integer.MAX_VALUE);
        this.b = e;
    }
}
