// UI layout stand-in: the scroll scope of a running scroll.
package unnamed;

public final class PendingScope {
    public final ListScrollState state;

    public PendingScope(ListScrollState state) {
        this.state = state;
    }

    // Scrolls by px pixels and returns how far the list moved.
    public float scrollBy(float px) {
        if (state.view == null) return 0;
        int before = state.view.getScrollY();
        state.view.scrollBy(0, (int) px);
        return state.view.getScrollY() - before;
    }
}
