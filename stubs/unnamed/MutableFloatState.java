// UI runtime stand-in: a mutable float state.
package unnamed;

public final class MutableFloatState extends SnapshotMutableStateImpl {
    public MutableFloatState(float value) {
        super(value);
    }
}
