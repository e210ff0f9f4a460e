// Preferences store stand-in: state UnInitialized.
package unnamed;

public final class UnInitialized extends DataStoreState {
    public static final UnInitialized INSTANCE = new UnInitialized();

    private UnInitialized() {
        super(-1);
    }
}
