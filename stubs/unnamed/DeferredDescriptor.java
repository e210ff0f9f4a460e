// Serialization library stand-in: a deferred descriptor, made by its factory on first use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredDescriptor implements Function0 {
    public final Function0 factory;
    private Object made;

    public DeferredDescriptor(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        // This is not synchronized, whereas the library's lazy descriptor runs its factory only
        // once.
        if (made == null) {
            made = factory.invoke();
        }
        return made;
    }
}
