// Preferences store stand-in: the state a correct store never reaches (reported as a bug).
package unnamed;

public final class UnreachableState extends DataStoreState {
    public UnreachableState(int version) {
        super(version);
    }
}
