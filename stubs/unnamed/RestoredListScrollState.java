// UI runtime stand-in: a list scroll state restored from its saved [first index, offset].
package unnamed;

public class RestoredListScrollState extends ListScrollState {
    public final int a;
    public final int b;

    public RestoredListScrollState(int index, int offset) {
        this.a = index;
        this.b = offset;
    }
}
