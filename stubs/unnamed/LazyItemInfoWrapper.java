// Lazy list stand-in: an item info wrapper.
package unnamed;

public class LazyItemInfoWrapper {
    public final LazyListItemInfo item;

    public LazyItemInfoWrapper(LazyListItemInfo item) {
        this.item = item;
    }
}
