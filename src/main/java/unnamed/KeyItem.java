/*
 * An immutable history entry compared by all three fields.
 */
package unnamed;

// A history entry: its id, the text shown and whether it is pinned.
public final class KeyItem {
    public final String id;
    public final String text;
    public final boolean pinned;

    public KeyItem(String id, String text, boolean pinned) {
        this.id = id;
        this.text = text;
        this.pinned = pinned;
    }

    @Override
    public boolean equals(Object o) {
        // id and text must not be null, since equals and hashCode call methods on them; same-id
        // entries with different text differ.
        return o instanceof KeyItem && ((KeyItem) o).id.equals(id) && ((KeyItem) o).text.equals(text) && ((KeyItem) o).pinned == pinned;
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + text.hashCode() + (pinned ? 1 : 0);
    }
}
