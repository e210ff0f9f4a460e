// Lazy list stand-in: a visible item's info (index, offset, size, key; none of them is read here).
package unnamed;

public class LazyListItemInfo {
    public LazyListItemInfo(int index, int offset, int size, Object key) {
    }
}
