// Lazy list stand-in: an item info wrapper.
package unnamed;

public class LazyItemInfoWrapper {
    public final LazyListItemInfo a;

    public LazyItemInfoWrapper(LazyListItemInfo item) {
        this.a = item;
    }
}
