// Serialization library stand-in: a deferred descriptor, made by its factory on first use.
package unnamed;

public final class DeferredDescriptor implements ia0 {
    public final ia0 factory;
    private Object made;

    public DeferredDescriptor(ia0 factory) {
        this.factory = factory;
    }

    @Override
    public Object a() {
        if (made == null) {
            made = factory.a();
        }
        return made;
    }
}
