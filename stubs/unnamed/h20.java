// UI runtime stand-in: Lazy, a value made once from its factory on first read (f is bc1.t until then).
package unnamed;

public final class h20 {
    public final ia0 factory;
    public volatile Object f = bc1.t;

    public h20(ia0 factory, byte tag) {
        this.factory = factory;
    }

    public synchronized Object getValue() {
        if (f == bc1.t) {
            f = factory.a();
        }
        return f;
    }
}
