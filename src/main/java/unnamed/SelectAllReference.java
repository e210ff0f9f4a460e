package unnamed;

import kotlin.Unit;

// A bound no-argument function reference; the tag picks the method.
public final class SelectAllReference extends FunctionReferenceImpl implements ia0 {
    public SelectAllReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags, tag);
    }

    @Override
    public final Object a() {
        ((TextViewModel) this.receiver).selectAll();
        return Unit.INSTANCE;
    }
}
