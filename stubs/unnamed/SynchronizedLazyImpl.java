// UI runtime stand-in: Lazy, a value made once from its factory on first read (f is UnsetMarker.UNINITIALIZED until then).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SynchronizedLazyImpl {
    public final Function0 factory;
    public volatile Object _value = UnsetMarker.UNINITIALIZED;

    public SynchronizedLazyImpl(Function0 factory, byte tag) {
        this.factory = factory;
    }

    public synchronized Object getValue() {
        if (_value == UnsetMarker.UNINITIALIZED) {
            _value = factory.invoke();
        }
        return _value;
    }
}
