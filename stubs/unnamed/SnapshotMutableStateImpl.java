// UI runtime stand-in: the mutable state under its short name.
package unnamed;

public class SnapshotMutableStateImpl extends ValueCell {
    public SnapshotMutableStateImpl(Object value) {
        super(value);
    }
}
