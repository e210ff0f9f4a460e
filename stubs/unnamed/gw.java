// Emoji support stand-in: the load callback of the font-load state (sets the state, then fixes the holder's value).
package unnamed;

public class gw {
    final l71 a;
    final TypedHolder b;

    public gw(l71 state, TypedHolder holder) {
        a = state;
        b = holder;
    }

    public void a() {
        b.setValue(new pf0(true));
        a.setValue(true);
    }

    public void b(Throwable error) {
        b.setValue(new pf0(false));
    }
}
