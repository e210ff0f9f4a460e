// Preferences store stand-in: state Data (b = value, a = version).
package unnamed;

public final class DataState extends DataStoreState {
    public final Object b;

    public DataState(Object value, int version) {
        super(version);
        this.b = value;
    }
}
