// Preferences store stand-in: state Data (value, version).
package unnamed;

public final class DataState extends DataStoreState {
    public final Object value;

    public DataState(Object value, int version) {
        super(version);
        this.value = value;
    }
}
