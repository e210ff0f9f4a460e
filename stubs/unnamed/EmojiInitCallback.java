// Emoji support stand-in: the load callback of the font-load state (sets the state, then fixes the holder's value).
package unnamed;

public class EmojiInitCallback {
    final SnapshotMutableStateImpl a;
    final TypedHolder b;

    public EmojiInitCallback(SnapshotMutableStateImpl state, TypedHolder holder) {
        a = state;
        b = holder;
    }

    public void a() {
        b.setValue(new StaticValueHolder(true));
        a.setValue(true);
    }

    public void b(Throwable error) {
        b.setValue(new StaticValueHolder(false));
    }
}
