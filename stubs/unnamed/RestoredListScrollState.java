// UI runtime stand-in: a list scroll state restored from its saved [first index, offset].
package unnamed;

public class RestoredListScrollState extends ListScrollState {
    /**
     * These stay at the restored values, while the library's list state moves its first visible
     * index and offset as the list scrolls.
     */
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;

    public RestoredListScrollState(int index, int offset) {
        this.firstVisibleItemIndex = index;
        this.firstVisibleItemScrollOffset = offset;
    }
}
