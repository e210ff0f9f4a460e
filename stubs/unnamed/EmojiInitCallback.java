// Emoji support stand-in: the load callback of the font-load state (sets the state, then fixes the holder's value).
package unnamed;

public class EmojiInitCallback {
    final SnapshotMutableStateImpl loaded;
    final TypedHolder holder;

    public EmojiInitCallback(SnapshotMutableStateImpl state, TypedHolder holder) {
        loaded = state;
        this.holder = holder;
    }

    public void onInitialized() {
        holder.setValue(new StaticValueHolder(true));
        loaded.setValue(true);
    }

    public void onFailed(Throwable error) {
        holder.setValue(new StaticValueHolder(false));
    }
}
