// UI runtime stand-in: Lazy, a value made once from its factory on first read (f is UnsetMarker.t until then).
package unnamed;

public final class SynchronizedLazyImpl {
    public final ia0 factory;
    public volatile Object f = UnsetMarker.t;

    public SynchronizedLazyImpl(ia0 factory, byte tag) {
        this.factory = factory;
    }

    public synchronized Object getValue() {
        if (f == UnsetMarker.t) {
            f = factory.a();
        }
        return f;
    }
}
