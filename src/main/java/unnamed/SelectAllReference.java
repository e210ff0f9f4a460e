/*
 * invoke always calls selectAll on the receiver, which must be a TextViewModel, whatever the tag.
 * All constructor arguments go unchanged to FunctionReferenceImpl.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// A bound no-argument function reference; the tag picks the method.
public final class SelectAllReference extends FunctionReferenceImpl implements Function0 {
    public SelectAllReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags, tag);
    }

    @Override
    public final Object invoke() {
        ((TextViewModel) this.receiver).selectAll();
        return Unit.INSTANCE;
    }
}
